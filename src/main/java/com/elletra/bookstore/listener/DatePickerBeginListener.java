/*
 * Date-set callback for the begin date. It shows the picked date in the TextView as zero-padded
 * yyyy-MM-dd text and stores the same digits on the BaseActivity as a yyyyMMdd long, which the
 * inquire listeners compare.
 */
package com.elletra.bookstore.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.elletra.bookstore.base.BaseActivity;

public class DatePickerBeginListener implements DatePickerDialog.OnDateSetListener{

    private TextView textView;
    private BaseActivity activity;

    public DatePickerBeginListener(TextView textView,BaseActivity activity){
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so January arrives as 0 and becomes 1 here.
        month += 1;
        String monthString = "";
        if (month < 10)
            monthString = "0" + month;
        else
            monthString = "" + month;
        String dayString = "";
        if (day < 10)
            dayString = "0" + day;
        else
            dayString = "" + day;
        String tempText = year + "-" + monthString + "-" + dayString;
        // Padding keeps the digits in yyyyMMdd order: month index 2 and day 5 become "03" and
        // "05", so a larger number is always a later date.
        Long tempDate = Long.parseLong(year + monthString + dayString);
        activity.setCompareBeginDate(tempDate);

        textView.setText(tempText);
    }
}
