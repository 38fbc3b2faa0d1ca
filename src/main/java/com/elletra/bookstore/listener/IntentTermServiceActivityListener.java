/*
 * Click handler on the settings screen that shows a long toast with a fixed message and does
 * nothing else, so the tapped entry leads nowhere.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.elletra.bookstore.activity.SettingActivity;

public class IntentTermServiceActivityListener implements View.OnClickListener {
    private SettingActivity settingActivity;

    public IntentTermServiceActivityListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(settingActivity, "暂未开放", Toast.LENGTH_LONG).show();
    }
}
