/*
 * Drives an auto-advancing ViewPager. Each message moves it one page forward, and while the
 * isRunning flag given at construction is true, it queues message 0 again 2000 ms later, so the
 * carousel keeps repeating.
 */
package com.elletra.bookstore.handler;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

public class BorrowBookFragmentViewPagerHandler extends Handler {
    ViewPager viewPager;
    boolean isRunning;

    public BorrowBookFragmentViewPagerHandler
            (ViewPager viewPager, boolean isRunning)
    {
        this.viewPager = viewPager;
        this.isRunning = isRunning;
    }

    @Override
    public void handleMessage(Message msg) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        if(isRunning)
            sendEmptyMessageDelayed(0, 2000);
    }
}
