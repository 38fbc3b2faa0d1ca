/*
 * Click handler on the settings screen that opens UserFeedbackActivity with an explicit Intent
 * carrying no extras; the settings activity launches it and stays open, since nothing here calls
 * finish.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.SettingActivity;
import com.elletra.bookstore.activity.UserFeedbackActivity;

public class IntentUserFeedBackActivityListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public IntentUserFeedBackActivityListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(settingActivity, UserFeedbackActivity.class);
        settingActivity.startActivity(intent);
    }
}
