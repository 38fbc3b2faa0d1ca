/*
 * Recolors a two-tab indicator bar when the ViewPager selects a page. Page 0 highlights the first
 * indicator and the type label, page 1 highlights the second indicator and the time label, and
 * every other position leaves the bar unchanged.
 */
package com.elletra.bookstore.listener;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public class IndicatorNavigationBarListener implements ViewPager.OnPageChangeListener{

    private View focusIndicator;
    private View noFocusIndicator;
    private TextView typeTextView;
    private TextView timeTextView;

    public IndicatorNavigationBarListener(View focusIndicator,View noFocusIndicator,TextView typeTextView,TextView timeTextView){
        this.focusIndicator = focusIndicator;
        this.noFocusIndicator = noFocusIndicator;
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
    }
    /**
     * Only the final selection matters here, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                // #c83b3b marks the active side, while #bbbbbb and #343434 mark the inactive
                // indicator and label. Each case sets all four views, so no color carries over
                // from the other tab.
                focusIndicator.setBackgroundColor(Color.parseColor("#c83b3b"));
                noFocusIndicator.setBackgroundColor(Color.parseColor("#bbbbbb"));
                typeTextView.setTextColor(Color.parseColor("#c83b3b"));
                timeTextView.setTextColor(Color.parseColor("#343434"));
                break;
            case 1:
                focusIndicator.setBackgroundColor(Color.parseColor("#bbbbbb"));
                noFocusIndicator.setBackgroundColor(Color.parseColor("#c83b3b"));
                typeTextView.setTextColor(Color.parseColor("#343434"));
                timeTextView.setTextColor(Color.parseColor("#c83b3b"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
