/*
 * Shows the lucky-turntable layout and writes its title into the layout's head_title text view
 * instead of calling setTitle.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class LuckyTurntableActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lucky_turntable);
		TextView textView = (TextView) findViewById(R.id.head_title);
		textView.setText(getString(R.string.lucky_turntable));
	}
}
