/*
 * Shows the terms-of-service screen by inflating activity_term_service and setting the activity
 * title from the term_service string resource.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class TermServiceActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_service);
        setTitle(getString(R.string.term_service));
    }
}
