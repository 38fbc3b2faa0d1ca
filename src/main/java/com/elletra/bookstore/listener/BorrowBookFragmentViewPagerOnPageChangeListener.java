/*
 * Keeps a row of radio-button page indicators in step with a looping ViewPager by checking the
 * button that matches each selected page.
 */
package com.elletra.bookstore.listener;

import android.annotation.TargetApi;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public class BorrowBookFragmentViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener
{
    private List<View> imageList = new ArrayList<View>();
    private List<RadioButton> radioButtons;

    public BorrowBookFragmentViewPagerOnPageChangeListener(List<RadioButton> radioButtons,List<View> imageList){
        this.radioButtons = radioButtons;
        this.imageList = imageList;
    }

    @Override
    @TargetApi(16)
    public void onPageSelected(int position) {
        // This folds the adapter position into the image count, so a carousel with more pages than
        // images still maps to a button. With 4 images, position 9 checks button 1. The
        // radio-button list needs at least as many entries as the image list.
        position %= imageList.size();
        radioButtons.get(position).setChecked(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}
}
