/*
 * Click handler that opens SettingActivity from the borrow-book fragment, using the fragment's
 * Context both to build the explicit intent and to start it.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.SettingActivity;
import com.elletra.bookstore.fragment.BorrowBookFragment;

public class IntentSettingListener implements View.OnClickListener{

    private BorrowBookFragment borrowBookFragment;

    public IntentSettingListener(BorrowBookFragment borrowBookFragment){
        this.borrowBookFragment = borrowBookFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(borrowBookFragment.getContext(),SettingActivity.class);
        // getContext() is null while the fragment is detached, so clicks must only reach this
        // while it is attached.
        borrowBookFragment.getContext().startActivity(intent);
    }
}
