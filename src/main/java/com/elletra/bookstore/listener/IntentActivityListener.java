/*
 * Generic click handler that starts the Activity class given at construction from the given
 * activity, using an explicit intent with no extras.
 */
package com.elletra.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class IntentActivityListener implements View.OnClickListener{

    private Activity intentActivity;
    private Class goalActivity;

    public IntentActivityListener(Activity intentActivity,Class goalActivity){
        this.intentActivity = intentActivity;
        this.goalActivity = goalActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(intentActivity,goalActivity);
        intentActivity.startActivity(intent);
    }
}
