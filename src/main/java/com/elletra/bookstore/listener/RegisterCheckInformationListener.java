/*
 * Checks the phone, verification code and password fields for either the register screen or the
 * find-password screen, whichever activity was passed in. On failure it shows a toast and returns
 * at once. On success it shows a success toast and, one second later, opens LogInActivity and
 * finishes the current screen. The code to compare against is read from the activity and is stored
 * there by RegisterObtainVerificationListener.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.FindPasswordActivity;
import com.elletra.bookstore.activity.LogInActivity;
import com.elletra.bookstore.activity.RegisterActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterCheckInformationListener implements View.OnClickListener {
	/**
	 * Exactly one of the two activity fields is non-null, depending on which constructor was used,
	 * and that choice selects the check flow in onClick.
	 */
	private RegisterActivity registerActivity;					//Activity
	private FindPasswordActivity findPasswordActivity;			//Activity
	private EditText registerPhone, registerVerification, registerPassword, registerRePassword;		//控件
	/**
	 * Set only by the register constructor. The find-password flow never reads it, so it stays
	 * null there.
	 */
	private CheckBox registerCheckBox;
	
	public RegisterCheckInformationListener(FindPasswordActivity findPasswordActivity,
			EditText registerPhone, EditText registerVerification, EditText registerPassword,
			EditText registerRePassword) {
		this.registerPhone = registerPhone;
		this.findPasswordActivity = findPasswordActivity;
		this.registerVerification = registerVerification;
		this.registerPassword = registerPassword;
		this.registerRePassword = registerRePassword;
	}

	public RegisterCheckInformationListener(RegisterActivity registerActivity, EditText registerPhone,
			EditText registerVerification, EditText registerPassword, EditText registerRePassword,
			CheckBox registerCheckBox) {
		this.registerPhone = registerPhone;
		this.registerActivity = registerActivity;
		this.registerVerification = registerVerification;
		this.registerPassword = registerPassword;
		this.registerRePassword = registerRePassword;
		this.registerCheckBox = registerCheckBox;
	}

	@Override
	public void onClick(View v) {
		// The field texts are read once per click, and every later check works on these copies.
		String phone = registerPhone.getText().toString();
		String verification = registerVerification.getText().toString();
		String password = registerPassword.getText().toString();
		String repassword = registerRePassword.getText().toString();

		// matches() needs the whole string to fit: "13812345678" passes (1, then 3, then nine
		// digits), while "12812345678" and any 10- or 12-character input fail.
		Matcher matcher = Pattern.compile("[1][358]\\d{9}").matcher(phone);
		// In register mode findPasswordActivity is null, so the block at the end is skipped even
		// after a successful registration.
		if (registerActivity != null){
			
			// 注册检查流程
			if (phone.equals("")) {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.phone_not_null), Toast.LENGTH_SHORT).show();
				return;
			}
	
			 if (verification.equals("")) {
				 Toast.makeText(registerActivity, registerActivity
				 .getString(R.string.verification_not_null),
				 Toast.LENGTH_SHORT).show();
				 return;
			 }
	
			if (password.equals("")){
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.password_not_null), Toast.LENGTH_SHORT).show();
				return;
			}

			if (repassword.equals("")) {
				Toast.makeText(registerActivity, registerActivity
						.getString(R.string.sure_password_not_null),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// The format check runs only after all four fields are known to be non-empty, so an
			// empty phone gets the "not null" message rather than the format message.
			if (!matcher.matches()) {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.phone_form_error), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			 // The comparison is exact and case-sensitive against the code stored on the activity.
			 // If no code has been requested, this passes only if the activity's getter returns a
			 // value equal to the typed text.
			 if (!verification.equals(registerActivity.getVerificationCode())) {
				 Toast.makeText(registerActivity, registerActivity
				 .getString(R.string.verification_error),
				 Toast.LENGTH_LONG).show();
				 return;
			 }
	
			// Only the password field is length-checked; the confirm field must then match it
			// exactly.
			if (password.length() < 6 || password.length() > 18) {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.password_check_length), Toast.LENGTH_SHORT)
						.show();
				return;
			}

			if (!password.equals(repassword)) {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.contrast_password), Toast.LENGTH_SHORT).show();
				return;
			}

			// The agreement checkbox is the last gate. Only when it is ticked does the flow fall
			// through to the success toast and the delayed switch to the login screen.
			if (!registerCheckBox.isChecked()) {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.register_check_box), Toast.LENGTH_SHORT).show();
				return;
			} else {
				Toast.makeText(registerActivity, registerActivity.getString(
						R.string.register_succeed), Toast.LENGTH_SHORT).show();
			}

			// 注册成功后到登录界面
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// This runs one second after the success toast. finish() removes the register
					// screen so that back navigation from login does not return to it.
					Intent intent = new Intent();
					intent.setClass(registerActivity, LogInActivity.class);
					registerActivity.startActivity(intent);
					registerActivity.finish();
				}
			}, 1000);
		}
		// Same order of checks as registration, without the checkbox step. A matching confirm
		// password is the success condition.
		if (findPasswordActivity != null){
			// 修改密码检查流程
			if (phone.equals("")) {
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.phone_not_null), Toast.LENGTH_SHORT).show();
				return;
			}
	
			 if (verification.equals("")) {
				 Toast.makeText(findPasswordActivity, findPasswordActivity
				 .getString(R.string.verification_not_null),
				 Toast.LENGTH_SHORT).show();
				 return;
			 }
	
			if (password.equals("")){
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.password_not_null), Toast.LENGTH_SHORT).show();
				return;
			}
	
			if (repassword.equals("")) {
				Toast.makeText(findPasswordActivity, findPasswordActivity
						.getString(R.string.sure_password_not_null),
						Toast.LENGTH_SHORT).show();
				return;
			}
	
			if (!matcher.matches()) {
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.phone_form_error), Toast.LENGTH_SHORT)
						.show();
				return;
			}
	
			 // The code is read from the find-password activity, which
			 // RegisterObtainVerificationListener fills when it was built with that activity.
			 if (!verification.equals(findPasswordActivity.getVerificationCode())) {
				 Toast.makeText(findPasswordActivity, findPasswordActivity
				 .getString(R.string.verification_error),
				 Toast.LENGTH_LONG).show();
				 return;
			 }
	
			if (password.length() < 6 || password.length() > 18) {
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.password_check_length), Toast.LENGTH_SHORT)
						.show();
				return;
			}
	
			if (!password.equals(repassword)) {
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.contrast_password), Toast.LENGTH_SHORT).show();
				return;
			} else {
				Toast.makeText(findPasswordActivity, findPasswordActivity.getString(
						R.string.modification_password_succeed), Toast.LENGTH_SHORT).show();
			}
							
						// 修改之后到登录界面
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Intent inten = new Intent();
								inten.setClass(findPasswordActivity, LogInActivity.class);
								findPasswordActivity.startActivity(inten);
								findPasswordActivity.finish();
							}
						}, 1000);
					}
	}
}
