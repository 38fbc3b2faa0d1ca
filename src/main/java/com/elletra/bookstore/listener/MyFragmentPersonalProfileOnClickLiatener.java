/*
 * Opens PersonalProfileActivity when clicked, using the FragmentActivity given at construction as
 * both the source context of the explicit Intent and its launcher; no extras are attached.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.PersonalProfileActivity;

public class MyFragmentPersonalProfileOnClickLiatener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentPersonalProfileOnClickLiatener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, PersonalProfileActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
