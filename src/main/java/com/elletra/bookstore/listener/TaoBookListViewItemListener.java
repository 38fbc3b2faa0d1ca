/*
 * Adds nothing to its parent: a FragmentActivity is an Activity, so clicks open book details the
 * same way.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;

/**
 * 淘书列表中点击书籍，打开图书详情
 */
public class TaoBookListViewItemListener extends AddBorrowIntentBookDetailListener {

    public TaoBookListViewItemListener(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
