/*
 * Listener with two roles. A click opens a DatePickerDialog set to today's date with this object
 * as its callback. onDateSet then writes the picked date to the TextView and stores it through
 * Utils.saveUserInfo.
 */
package com.elletra.bookstore.listener;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.elletra.Utils;
import com.elletra.bookstore.activity.PersonalProfileActivity;

import java.util.Calendar;

/**
 * 点击弹出日期选择框（默认今天），选好的生日显示为yyyy-MM-dd并保存
 */
public class UpdateBirthdayPersonalProfileListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private PersonalProfileActivity personalProfileActivity;
    private TextView birthdayTextView;

    public UpdateBirthdayPersonalProfileListener(PersonalProfileActivity personalProfileActivity, TextView birthdayTextView) {
        this.personalProfileActivity = personalProfileActivity;
        this.birthdayTextView = birthdayTextView;
    }

    @Override
    public void onClick(View v) {
        // 月份从0开始，和DatePickerDialog一致
        Calendar ca = Calendar.getInstance();
        // Passing this as the OnDateSetListener routes the chosen date back to onDateSet below.
        new DatePickerDialog(personalProfileActivity, this, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker's month is 0-based, so month + 1 is shown, and %02d pads to two digits. For
        // example year 1995, month 2, day 7 gives 1995-03-07.
        String date = String.format("%d-%02d-%02d", year, month + 1, day);
        birthdayTextView.setText(date);
        // The date goes in the fifth argument position, with null in the four before it.
        Utils.saveUserInfo(personalProfileActivity, null, null, null, null, date);
    }
}
