/*
 * Registration screen on the same layout FindPasswordActivity uses, here with the protocol row
 * left visible. The protocol text opens RegisterProtocolActivity, and the code button passes the
 * phone field to RegisterObtainVerificationListener. The register button passes the phone, code,
 * both passwords and the agreement check box to RegisterCheckInformationListener. verificationCode
 * is held only through its getter and setter.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.IntentActivityListener;
import com.elletra.bookstore.listener.RegisterCheckInformationListener;
import com.elletra.bookstore.listener.RegisterObtainVerificationListener;

public class RegisterActivity extends BaseActivity{

	/**
	 * Null until setVerificationCode is called; nothing in this class assigns it otherwise.
	 */
	private String verificationCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		setTitle(getString(R.string.register));
		init();
	}

	public void init(){
		EditText editTextPhone = (EditText) findViewById(R.id.activity_register_phone);
		EditText editTextVerification = (EditText) findViewById(R.id.activity_register_verification);
		EditText editTextPassword = (EditText) findViewById(R.id.activity_register_password);
		EditText editTextPasswordAgain = (EditText) findViewById(R.id.activity_register_rewrite_password);
		CheckBox checkBox = (CheckBox) findViewById(R.id.activity_register_check_box);
		TextView textViewRegisterProtocol = (TextView) findViewById(R.id.activity_register_register_protocol);
		Button buttonVerification = (Button) findViewById(R.id.activity_register_obtain_verification);
		Button buttonFreeRegister = (Button) findViewById(R.id.activity_register_button);

		textViewRegisterProtocol.setOnClickListener(new IntentActivityListener(this, RegisterProtocolActivity.class));
		buttonVerification.setOnClickListener(new 
				RegisterObtainVerificationListener(this,buttonVerification, editTextPhone));
		// Uses the six-argument form with the check box; the password-recovery screen uses the
		// form without it.
		buttonFreeRegister.setOnClickListener(new RegisterCheckInformationListener(this,editTextPhone,
				editTextVerification,editTextPassword,editTextPasswordAgain,checkBox));
	}

	public String getVerificationCode() {
		return verificationCode;
	}

	public void setVerificationCode(String verificationCode) {
		this.verificationCode = verificationCode;
	}
}
