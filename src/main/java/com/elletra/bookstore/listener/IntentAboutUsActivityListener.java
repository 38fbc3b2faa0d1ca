/*
 * Click handler on the settings screen that opens AboutUsActivity with an explicit intent, without
 * finishing SettingActivity, so back returns to it.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.AboutUsActivity;
import com.elletra.bookstore.activity.SettingActivity;

public class IntentAboutUsActivityListener implements View.OnClickListener{

    private SettingActivity settingActivity;

    public IntentAboutUsActivityListener(SettingActivity settingActivity){
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(settingActivity,AboutUsActivity.class);
        settingActivity.startActivity(intent);
    }
}
