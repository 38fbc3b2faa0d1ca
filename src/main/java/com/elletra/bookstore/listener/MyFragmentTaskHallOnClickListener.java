package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elletra.bookstore.activity.TaskHallActivity;

/**
 * Opens TaskHallActivity when clicked, using the FragmentActivity supplied to the constructor as
 * the Intent's context and as the launcher; the explicit Intent carries no extras.
 */
public class MyFragmentTaskHallOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;

    public MyFragmentTaskHallOnClickListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, TaskHallActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
