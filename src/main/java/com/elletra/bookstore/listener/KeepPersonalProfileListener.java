/*
 * Save handler for the personal profile screen: each click shows a short confirmation toast and
 * makes the supplied TextView visible. Nothing is written or validated here, so repeated clicks
 * just repeat the toast and leave the view visible.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elletra.bookstore.activity.PersonalProfileActivity;

public class KeepPersonalProfileListener implements View.OnClickListener {
    private PersonalProfileActivity personalProfileActivity;
    private TextView firstViewTextView;

    public KeepPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView firstViewTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.firstViewTextView = firstViewTextView;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(personalProfileActivity, "设置成功", Toast.LENGTH_SHORT).show();
        firstViewTextView.setVisibility(View.VISIBLE);
    }
}
