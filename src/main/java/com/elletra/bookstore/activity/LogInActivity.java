/*
 * Login screen that wires three controls. The free-register and forgot-password texts each open
 * another screen through IntentActivityListener, and the login button hands the phone and password
 * fields to LogInButtonListener. The activity itself keeps no state.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.IntentActivityListener;
import com.elletra.bookstore.listener.LogInButtonListener;

public class LogInActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log_in);
		setTitle(getString(R.string.log_in));
		init();
	}

	public void init(){
		EditText editTextPhone = (EditText) findViewById(R.id.activity_log_in_phone);
		EditText editTextPassword = (EditText) findViewById(R.id.activity_log_in_password);
		TextView textViewFreeRegister = (TextView) findViewById(R.id.activity_log_in_free_register);
		TextView textViewForgetPassword = (TextView) findViewById(R.id.activity_log_in_forget_password);
		Button buttonLogIn = (Button) findViewById(R.id.activity_log_in_log_in);

		textViewFreeRegister.setOnClickListener(new IntentActivityListener(this, RegisterActivity.class));
		textViewForgetPassword.setOnClickListener(new IntentActivityListener(this, FindPasswordActivity.class));
		// The listener gets the EditText views rather than their text, so it reads whatever is
		// typed at click time.
		buttonLogIn.setOnClickListener(new LogInButtonListener(this, editTextPhone, editTextPassword));
	}
}
