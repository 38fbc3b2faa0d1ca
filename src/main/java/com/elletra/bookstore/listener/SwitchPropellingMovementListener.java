/*
 * Reacts to the push setting switch on the settings screen by showing a toast that names the new
 * state.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.elletra.bookstore.activity.SettingActivity;
import com.elletra.bookstore.view.SwitchView;

public class SwitchPropellingMovementListener implements SwitchView.OnCheckedChangeListener {
    private SettingActivity settingActivity;

    public SwitchPropellingMovementListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onCheckedChanged(View v, boolean isChecked) {
        // Only a toast is shown for each state; nothing in this listener stores the switch value.
        if (isChecked)
            Toast.makeText(settingActivity, "推送", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(settingActivity, "不推送", Toast.LENGTH_SHORT).show();
    }
}
