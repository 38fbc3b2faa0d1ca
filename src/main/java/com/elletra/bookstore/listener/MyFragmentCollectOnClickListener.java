/*
 * Opens FavoriteActivity when clicked, using the FragmentActivity supplied at construction as the
 * Intent's context and as the launcher; the explicit Intent carries no extras for the new screen.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.FavoriteActivity;

public class MyFragmentCollectOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentCollectOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, FavoriteActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
