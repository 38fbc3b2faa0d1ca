/*
 * Dialog button listener that starts LogInActivity and then finishes the held SettingActivity. The
 * which argument is not checked, so it belongs only on the button meant to log out.
 */
package com.elletra.bookstore.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.elletra.bookstore.activity.LogInActivity;
import com.elletra.bookstore.activity.SettingActivity;

/**
 * 确定注销：回到登录界面并关闭设置界面
 */
public class PositiveDialogInterfaceListener implements DialogInterface.OnClickListener {
    private SettingActivity settingActivity;

    public PositiveDialogInterfaceListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setClass(settingActivity, LogInActivity.class);
        settingActivity.startActivity(intent);
        // finish comes after startActivity, so the settings screen closes once the login screen
        // has been requested.
        settingActivity.finish();
    }
}
