/*
 * Message-detail screen that copies the title, time and content extras of its starting intent into
 * three text views. A missing extra yields null, which leaves that view empty.
 */
package com.elletra.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class ShortMessageServiceDetailsActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_message_service_detail);
		setTitle(getString(R.string.short_message_service_details));
		TextView textViewTitle = (TextView) findViewById(R.id.activity_short_message_service_detail_title);
		TextView textViewTime = (TextView) findViewById(R.id.activity_short_message_service_detail_time);
		TextView textViewContent = (TextView) findViewById(R.id.activity_short_message_service_detail_content);
		// The caller must use the keys "title", "time" and "content" for the extras to appear.
		Intent intent = getIntent();
		textViewTitle.setText(intent.getStringExtra("title"));
		textViewTime.setText(intent.getStringExtra("time"));
		textViewContent.setText(intent.getStringExtra("content"));
	}
}
