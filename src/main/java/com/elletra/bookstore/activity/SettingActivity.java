/*
 * Settings screen that wires five controls. The about-us, user-feedback and logout controls use
 * dedicated listener classes that are given this activity. The switch view uses
 * SwitchPropellingMovementListener, and the terms-of-service row opens TermServiceActivity through
 * an inline listener. The activity keeps no state of its own.
 */
package com.elletra.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.IntentAboutUsActivityListener;
import com.elletra.bookstore.listener.IntentUserFeedBackActivityListener;
import com.elletra.bookstore.listener.LogoutListener;
import com.elletra.bookstore.listener.SwitchPropellingMovementListener;
import com.elletra.bookstore.view.SwitchView;

public class SettingActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		setTitle(getString(R.string.setting));
		init();
	}

	private void init(){
		RelativeLayout relativeLayoutAboutUs = (RelativeLayout) findViewById
				(R.id.activity_setting_about_us_relativeLayout);
		SwitchView switchView = (SwitchView) findViewById
				(R.id.activity_setting_switchView);
		RelativeLayout relativeLayoutUserFeedback = (RelativeLayout) findViewById
				(R.id.activity_setting_user_feedback_relativeLayout);
		RelativeLayout relativeLayoutTermService = (RelativeLayout) findViewById
				(R.id.activity_setting_term_service_relativeLayout);
		Button buttonLogout = (Button) findViewById
				(R.id.activity_setting_logout_button);

		relativeLayoutAboutUs.setOnClickListener(new IntentAboutUsActivityListener(this));
		// The switch listener is given this activity, the same as the row listeners.
		switchView.setOnCheckedChangeListener(new SwitchPropellingMovementListener(this));
		relativeLayoutUserFeedback.setOnClickListener(new IntentUserFeedBackActivityListener(this));
		// Because this listener is anonymous, SettingActivity.this must be passed as the Intent
		// context instead of the listener itself.
		relativeLayoutTermService.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(SettingActivity.this,TermServiceActivity.class);
				startActivity(intent);
			}
		});
		buttonLogout.setOnClickListener(new LogoutListener(this));

	}
}
