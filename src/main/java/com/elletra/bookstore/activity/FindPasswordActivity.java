/*
 * Password-recovery screen built on the registration layout. It hides the protocol row, relabels
 * the password hints and the submit button, then wires the same verification and check listeners
 * that registration uses. The code-request listener gets the phone field. The submit listener gets
 * the phone, code and both password fields, but no check box. The verificationCode field is only
 * held here and is reached through its getter and setter.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.RegisterCheckInformationListener;
import com.elletra.bookstore.listener.RegisterObtainVerificationListener;

public class FindPasswordActivity extends BaseActivity{

	/**
	 * Null until setVerificationCode is called; nothing in this class assigns it otherwise.
	 */
	private String verificationCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		setTitle(getString(R.string.find_password));
		init();
	}

	public void init(){
		LinearLayout linearLayoutRegisterProtocol = (LinearLayout) findViewById
				(R.id.activity_register_linearLayout_register_protocol);
		EditText editTextPhone = (EditText) findViewById(R.id.activity_register_phone);
		EditText editTextVerification = (EditText) findViewById(R.id.activity_register_verification);
		EditText editTextPassword = (EditText) findViewById(R.id.activity_register_password);
		EditText editTextPasswordAgain = (EditText) findViewById(R.id.activity_register_rewrite_password);
		Button buttonVerification = (Button) findViewById(R.id.activity_register_obtain_verification);
		Button buttonFreeRegister = (Button) findViewById(R.id.activity_register_button);
		// GONE rather than INVISIBLE, so the protocol row takes no space in the shared layout.
		linearLayoutRegisterProtocol.setVisibility(View.GONE);
		editTextPassword.setHint(getString(R.string.new_log_in_password));
		editTextPasswordAgain.setHint(getString(R.string.new_rewrite_log_in_password));
		buttonFreeRegister.setText(getString(R.string.sure));
		buttonVerification.setOnClickListener(new 
				RegisterObtainVerificationListener(this,buttonVerification, editTextPhone));
		// Uses the five-argument constructor; RegisterActivity passes its check box as a sixth
		// argument.
		buttonFreeRegister.setOnClickListener(new RegisterCheckInformationListener(this,editTextPhone,
				editTextVerification,editTextPassword,editTextPasswordAgain));
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
}
