/*
 * Pager adapter for the ranking pages that serves the Fragments in the caller's list, so page i is
 * list element i and the page count is the list size.
 */
package com.elletra.bookstore.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 排行榜的分页适配器，每页一个Fragment
 */
public class TaoBookRankAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so the caller's list order decides the page order.
     */
    private List<Fragment> fragmentList;

    public TaoBookRankAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
