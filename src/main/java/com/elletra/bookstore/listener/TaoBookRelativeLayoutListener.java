/*
 * Switches a two-page ViewPager to the page given at construction and recolors the two label views
 * so that the chosen page's label gets #c83b3b and the other gets #343434.
 */
package com.elletra.bookstore.listener;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

public class TaoBookRelativeLayoutListener implements View.OnClickListener {
    private TextView typeTextView, timeTextView;
    private ViewPager viewPager;
    /**
     * Page this listener selects; one instance is made per label, with 0 for the type label and 1
     * for the time label.
     */
    private int index;

    public TaoBookRelativeLayoutListener(TextView typeTextView, TextView timeTextView,
                                         ViewPager viewPager, int index) {
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
        this.viewPager = viewPager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Indices other than 0 and 1 leave both colors unchanged but still set the pager item.
        if (index == 0) {
            typeTextView.setTextColor(Color.parseColor("#c83b3b"));
            timeTextView.setTextColor(Color.parseColor("#343434"));
        } else if (index == 1) {
            typeTextView.setTextColor(Color.parseColor("#343434"));
            timeTextView.setTextColor(Color.parseColor("#c83b3b"));
        }
        // setCurrentItem animates to the page when the pager is already laid out; the colors are
        // set before the pager moves.
        viewPager.setCurrentItem(index);
    }
}
