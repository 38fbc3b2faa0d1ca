/*
 * Shows the about-us screen: onCreate inflates its layout and sets the window title from a string
 * resource, with no further logic.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

/**
 * 关于我们界面
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);
        setTitle(getString(R.string.about_us));
    }
}
