/*
 * Validates a phone number and password typed into two fields and, when both pass, stores them
 * through Utils.saveUserInfo and opens MainActivity. The checks run in a fixed order and stop at
 * the first failure, each shown as a short toast from its own string resource: empty fields, then
 * phone format, then password length.
 */
package com.elletra.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.activity.MainActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogInButtonListener implements View.OnClickListener {
    private EditText userPhone;
    private EditText password;
    private Activity activity;

    public LogInButtonListener(Activity activity, EditText userPhone, EditText password) {
        this.userPhone = userPhone;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = userPhone.getText().toString();
        String pass = password.getText().toString();
        // The whole input must match: eleven digits, starting with 1 and then 3, 5 or 8; for
        // example 13812345678 passes, while 12812345678 and 1381234567 fail.
        Pattern compile = Pattern.compile("[1][358]\\d{9}");
        Matcher matcher = compile.matcher(phone);
        if (phone.equals("") || pass.equals("")) {
            Toast.makeText(activity, activity.getString(R.string.phone_password_no_null), Toast.LENGTH_SHORT).show();
        } else {
            if (!matcher.matches()) {
                Toast.makeText(activity, activity.getString(R.string.phone_form_error), Toast.LENGTH_SHORT).show();
            } else {
                // Accepts 6 to 18 characters inclusive, so a 6-character password passes and a
                // 19-character one fails.
                if (pass.length() < 6 || pass.length() > 18) {
                    Toast.makeText(activity, activity.getString(R.string.password_check_length), Toast.LENGTH_SHORT).show();
                } else {
                    Utils.saveUserInfo(activity, phone, pass, null, null, null);
                    Intent intent = new Intent();
                    intent.setClass(activity, MainActivity.class);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
