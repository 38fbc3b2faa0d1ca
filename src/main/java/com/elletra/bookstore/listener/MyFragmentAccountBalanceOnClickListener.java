/*
 * Opens AccountBalanceActivity when clicked, using the FragmentActivity given at construction as
 * both the Intent's source context and the launcher; the Intent names the target class directly
 * and carries no extras.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.AccountBalanceActivity;

public class MyFragmentAccountBalanceOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentAccountBalanceOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, AccountBalanceActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
