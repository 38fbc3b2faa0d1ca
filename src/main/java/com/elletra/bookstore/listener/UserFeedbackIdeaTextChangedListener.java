/*
 * TextWatcher that shows the watched field's current length in a separate TextView after every
 * edit. The two earlier callbacks do nothing.
 */
package com.elletra.bookstore.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * 输入框内容变化时显示已输入的字数
 */
public class UserFeedbackIdeaTextChangedListener implements TextWatcher {
    private TextView countView;

    public UserFeedbackIdeaTextChangedListener(TextView countView) {
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // length counts UTF-16 chars. For example, 12 letters show 12, and a character outside the
        // Basic Multilingual Plane counts as 2.
        countView.setText(String.valueOf(s.length()));
    }
}
