/*
 * Date-set callback for the finish date. It shows the picked date in the TextView as zero-padded
 * yyyy-MM-dd text and stores the same digits on the BaseActivity as a yyyyMMdd long for comparison
 * against the begin date.
 */
package com.elletra.bookstore.listener;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.elletra.bookstore.base.BaseActivity;

public class DatePickerFinishListener implements DatePickerDialog.OnDateSetListener{

    private TextView textView;
    private BaseActivity activity;

    public DatePickerFinishListener(TextView textView,BaseActivity activity){
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so December arrives as 11 and becomes 12 here.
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
        // Without zero padding, month 1 with day 15 and month 11 with day 5 would give the same
        // digits; padding makes them 0115 and 1105.
        Long tempDate = Long.parseLong(year + monthString + dayString);
        activity.setCompareFinishDate(tempDate);

        textView.setText(tempText);
    }
}
