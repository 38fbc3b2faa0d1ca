/*
 * Opens ShortMessageListActivity when clicked; the FragmentActivity kept from construction creates
 * the explicit Intent and starts it, passing no extras, so the list screen loads without any
 * input.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.ShortMessageListActivity;

public class MyFragmentShortMessageOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentShortMessageOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, ShortMessageListActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
