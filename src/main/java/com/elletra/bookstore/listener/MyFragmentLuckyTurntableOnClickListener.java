/*
 * Opens LuckyTurntableActivity when clicked, with the FragmentActivity given to the constructor
 * acting as the Intent's context and as the caller of startActivity; the Intent holds no extras.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.LuckyTurntableActivity;

public class MyFragmentLuckyTurntableOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentLuckyTurntableOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, LuckyTurntableActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
