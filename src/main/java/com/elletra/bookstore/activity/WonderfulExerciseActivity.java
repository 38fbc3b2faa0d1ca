/*
 * Shows the wonderful exercise screen: onCreate inflates activity_wonderful_exercise and writes
 * the wonderful_exercise string resource into the layout's head_title text view.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class WonderfulExerciseActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonderful_exercise);
        TextView headTitle = (TextView)findViewById(R.id.head_title);
        headTitle.setText(getString(R.string.wonderful_exercise));
    }
}
