/*
 * Click handler for the personal profile screen that only shows a short toast with a fixed
 * message; it starts no activity and changes no state.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.elletra.bookstore.activity.PersonalProfileActivity;

public class IntentStagePersonalProfileListener implements View.OnClickListener {
    PersonalProfileActivity personalProfileActivity;

    public IntentStagePersonalProfileListener(PersonalProfileActivity personalProfileActivity) {
        this.personalProfileActivity = personalProfileActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(personalProfileActivity, "跳转接口", Toast.LENGTH_SHORT).show();
    }
}
