/*
 * Submit-button listener for the feedback screen. It reads the field's text on each click and
 * picks one of two outcomes.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.bookstore.activity.UserFeedbackActivity;

/**
 * 提交意见：没有内容时提示输入，否则提示提交成功并关闭界面
 */
public class UserFeedbackCommitOnClickListener implements View.OnClickListener {
    private EditText userFeedbackIdea;
    private UserFeedbackActivity userFeedbackActivity;

    public UserFeedbackCommitOnClickListener(EditText userFeedbackIdea, UserFeedbackActivity userFeedbackActivity) {
        this.userFeedbackIdea = userFeedbackIdea;
        this.userFeedbackActivity = userFeedbackActivity;
    }

    @Override
    public void onClick(View v) {
        // Only an exactly empty string counts as no input. A single space passes, shows the
        // success toast and closes the screen.
        if (userFeedbackIdea.getText().toString().equals("")) {
            Toast.makeText(userFeedbackActivity, "请输入您的意见", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(userFeedbackActivity, "提交成功", Toast.LENGTH_SHORT).show();
            // The screen closes only on this branch, after the toast has been shown.
            userFeedbackActivity.finish();
        }
    }
}
