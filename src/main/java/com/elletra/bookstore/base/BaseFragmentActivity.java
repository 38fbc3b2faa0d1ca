package com.elletra.bookstore.base;

import android.support.v4.app.FragmentActivity;

/**
 * 含Fragment界面的基类
 */
public class BaseFragmentActivity extends FragmentActivity {
}
