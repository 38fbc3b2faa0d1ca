package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.WonderfulExerciseActivity;

/**
 * Opens WonderfulExerciseActivity when clicked, with the stored FragmentActivity serving as both
 * the Intent's source context and the caller of startActivity; no extras are attached to the
 * Intent.
 */
public class MyFragmentWonderfulExerciseOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentWonderfulExerciseOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, WonderfulExerciseActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
