/*
 * Issues a verification code for the register or find-password screen, whichever activity the
 * constructor received. An empty phone field only triggers a prompt toast. Otherwise a six-digit
 * code is generated, a SendTime is started with the button, the code is stored on the activity for
 * RegisterCheckInformationListener to compare against, and the code is shown in a toast.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.FindPasswordActivity;
import com.elletra.bookstore.activity.RegisterActivity;
import com.elletra.bookstore.timer.SendTime;

import java.security.SecureRandom;

public class RegisterObtainVerificationListener implements View.OnClickListener {
	private RegisterActivity registerActivity;
	private FindPasswordActivity findPasswordActivity;
	private Button button;
	private EditText phone;

	public RegisterObtainVerificationListener(
			RegisterActivity registerActivity, Button button, EditText phone) {
		this.registerActivity = registerActivity;
		this.button = button;
		this.phone = phone;
	}

	public RegisterObtainVerificationListener(
			FindPasswordActivity findPasswordActivity, Button button,
			EditText phone) {
		this.findPasswordActivity = findPasswordActivity;
		this.button = button;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		// Only emptiness is checked here; the phone format is checked later by
		// RegisterCheckInformationListener.
		if (phone.getText().toString().equals("")) {
			if (registerActivity != null) {
				Toast.makeText(registerActivity, R.string.please_print_phone,
						Toast.LENGTH_SHORT).show();
			}
			if (findPasswordActivity != null) {
				Toast.makeText(findPasswordActivity,
						R.string.please_print_phone, Toast.LENGTH_SHORT).show();
			}
		} else {
			// six digits, each from 1 to 9
			SecureRandom random = new SecureRandom();
			// nextInt(9) returns 0 to 8, so adding 1 gives 1 to 9. Each pass appends one digit as
			// text, so after six passes the string has length 6, for example "471938".
			String verfication = "";
			for (int i = 0; i < 6; i++) {
				verfication = verfication + (random.nextInt(9) + 1);
			}
			
			// A new SendTime is created on every successful click and given the same button.
			SendTime verificationTime = new SendTime(60000, 1000, button);
			verificationTime.start();
			// Storing the code overwrites any earlier one, so only the most recently issued code
			// passes the check listener.
			if (registerActivity != null) {
				registerActivity.setVerificationCode(verfication);
				Toast.makeText(registerActivity, verfication,
						Toast.LENGTH_SHORT).show();
			}
			if (findPasswordActivity != null) {
				findPasswordActivity.setVerificationCode(verfication);
				Toast.makeText(findPasswordActivity, verfication,
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
