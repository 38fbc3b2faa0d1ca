/*
 * Opens BorrowHistoryActivity when clicked, with the FragmentActivity passed to the constructor
 * serving as both the Intent's context and the caller of startActivity; no extras are attached to
 * the Intent.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.BorrowHistoryActivity;

public class MyFragmentBorrowHistoryOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentBorrowHistoryOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, BorrowHistoryActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
