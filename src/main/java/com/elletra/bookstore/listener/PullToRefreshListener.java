/*
 * Pull-to-refresh callback that waits three seconds and then tells the RefreshableView to end its
 * refresh state.
 */
package com.elletra.bookstore.listener;

import com.elletra.bookstore.view.RefreshableView;

public class PullToRefreshListener implements RefreshableView.PullToRefreshListener {

    private RefreshableView refreshableView;

    public PullToRefreshListener(RefreshableView refreshableView) {
        this.refreshableView = refreshableView;
    }

    @Override
    public void onRefresh() {
        // An interrupt only prints the stack trace, and finishRefreshing still runs, so the view
        // is never left refreshing.
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        refreshableView.finishRefreshing();
    }
}
