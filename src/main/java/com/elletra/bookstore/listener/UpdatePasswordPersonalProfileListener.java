package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.activity.PersonalProfileUpdatePasswordActivity;

/**
 * 跳转到修改密码界面，原密码放在"passWordUpdate"里传过去
 */
public class UpdatePasswordPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;

    /**
     * The password given here is the one the screen opened with; a click sends the screen's
     * current one, which onActivityResult keeps after a change.
     */
    public UpdatePasswordPersonalProfileListener(PersonalProfileActivity personalProfileActivity, String password) {
        this.personalProfileActivity = personalProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(personalProfileActivity, PersonalProfileUpdatePasswordActivity.class);
        intent.putExtra("passWordUpdate", personalProfileActivity.getPassword());
        personalProfileActivity.startActivityForResult(intent, PersonalProfileActivity.CODE_PASSWORD);
    }
}
