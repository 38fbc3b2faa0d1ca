/*
 * Shows the task hall screen: onCreate inflates activity_task_hall after the base setup, then
 * writes the task_hall string resource into the layout's head_title text view.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class TaskHallActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_hall);
        //设置标题
        TextView headTitle = (TextView)findViewById(R.id.head_title);
        headTitle.setText(getString(R.string.task_hall));
    }
}
