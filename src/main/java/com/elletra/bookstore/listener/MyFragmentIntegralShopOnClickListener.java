/*
 * Opens IntegralShopActivity when clicked, using the stored FragmentActivity as both the Intent's
 * source context and the launcher; the Intent names its target class directly and carries no
 * extras.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.IntegralShopActivity;

public class MyFragmentIntegralShopOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentIntegralShopOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, IntegralShopActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
