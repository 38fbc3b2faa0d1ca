/*
 * Item-click listener that starts BooksDetailsActivity from the held activity. Position and id are
 * ignored, so every row leads to the same screen with no extras.
 */
package com.elletra.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elletra.bookstore.activity.BooksDetailsActivity;

/**
 * 点击书籍条目，打开图书详情
 */
public class AddBorrowIntentBookDetailListener implements AdapterView.OnItemClickListener {
    /**
     * Typed as a plain Activity, which lets TaoBookListViewItemListener reuse this class with a
     * FragmentActivity.
     */
    private Activity activity;

    public AddBorrowIntentBookDetailListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(activity, BooksDetailsActivity.class);
        activity.startActivity(intent);
    }
}
