/*
 * Logout button handler that asks for confirmation in an AlertDialog. The negative button gets
 * NegativeDialogInterfaceListener, whose body is empty, and the positive button gets
 * PositiveDialogInterfaceListener with the settings activity, so any logout work happens there.
 */
package com.elletra.bookstore.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.elletra.bookstore.activity.SettingActivity;

public class LogoutListener implements View.OnClickListener {
    private SettingActivity activity;

    public LogoutListener(SettingActivity settingActivity) {
        this.activity = settingActivity;

    }

    @Override
    public void onClick(View v) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        // Taps outside the dialog cannot dismiss it; the back key still can.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle("注销");
        alertDialog.setMessage("是否确定注销？");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new NegativeDialogInterfaceListener());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new PositiveDialogInterfaceListener(activity));
        alertDialog.show();
    }
}
