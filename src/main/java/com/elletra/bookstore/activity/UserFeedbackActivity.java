/*
 * Builds the feedback form. onCreate inflates activity_user_feedback, sets a fixed Chinese header
 * title, and wires three listeners onto the idea input box and the commit view. The text-changed
 * listener gets the count text view, and the focus listener gets the input box itself. The commit
 * listener gets the input box plus this activity. The box is set to empty only after the
 * text-changed listener is attached, so that listener sees the empty text as a change.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.UserFeedbackCommitOnClickListener;
import com.elletra.bookstore.listener.UserFeedbackIdeaOnFocusChangeListener;
import com.elletra.bookstore.listener.UserFeedbackIdeaTextChangedListener;

public class UserFeedbackActivity extends BaseActivity {
    /**Activity初始化**/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**设置内容**/
        setContentView(R.layout.activity_user_feedback);
        //获取布局组件
        TextView headTitle = (TextView)findViewById(R.id.head_title);
        // Each findViewById result is cast directly, so the layout must hold these ids with these
        // view types or onCreate throws.
        EditText userFeedbackIdea = (EditText)findViewById(R.id.activity_user_feedback_idea);
        TextView userFeedbackTextCount = (TextView)findViewById(R.id.activity_user_feedback_text_count);
        TextView userFeedbackCommit = (TextView)findViewById(R.id.activity_user_feedback_commit);
        //设置"意见和问题反馈"标题
        headTitle.setText("意见和问题反馈");
        //创建"意见和问题反馈"输入框监听器
        userFeedbackIdea.addTextChangedListener(new UserFeedbackIdeaTextChangedListener(userFeedbackTextCount));
        //设置"意见和问题反馈"内容
        userFeedbackIdea.setText("");
        //创建"意见和问题反馈"输入框焦点变化监听器
        userFeedbackIdea.setOnFocusChangeListener(new UserFeedbackIdeaOnFocusChangeListener(userFeedbackIdea));
        //创建"意见和问题反馈"提交按钮监听器
        userFeedbackCommit.setOnClickListener(new
                UserFeedbackCommitOnClickListener(userFeedbackIdea, this));
    }
}
