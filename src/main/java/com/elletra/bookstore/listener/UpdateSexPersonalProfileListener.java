/*
 * Click listener that builds and shows an UpdateSexPersonalProfileDialog. The dialog gets the
 * activity as context and the TextView where the chosen sex is displayed.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.TextView;

import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.dialog.UpdateSexPersonalProfileDialog;

/**
 * 点击弹出修改性别对话框
 */
public class UpdateSexPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;
    private TextView sexTextView;

    public UpdateSexPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView sexTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.sexTextView = sexTextView;
    }

    @Override
    public void onClick(View v) {
        // A fresh dialog, with a freshly inflated layout, is made on every click.
        new UpdateSexPersonalProfileDialog(personalProfileActivity, sexTextView).show();
    }
}
