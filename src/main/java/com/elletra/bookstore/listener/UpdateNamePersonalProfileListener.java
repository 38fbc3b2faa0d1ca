/*
 * Click listener that starts PersonalProfileUpdateNameActivity for a result. It sends no extras
 * and keeps only the activity reference.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.activity.PersonalProfileUpdateNameActivity;

/**
 * 跳转到修改姓名界面，结果在PersonalProfileActivity.onActivityResult里处理
 */
public class UpdateNamePersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;

    public UpdateNamePersonalProfileListener(PersonalProfileActivity personalProfileActivity) {
        this.personalProfileActivity = personalProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(personalProfileActivity, PersonalProfileUpdateNameActivity.class);
        // The result returns to that activity's onActivityResult with CODE_NAME as the request
        // code, which is how it is told apart from CODE_PASSWORD.
        personalProfileActivity.startActivityForResult(intent, PersonalProfileActivity.CODE_NAME);
    }
}
