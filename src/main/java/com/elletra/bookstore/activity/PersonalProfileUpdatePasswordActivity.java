/*
 * Password-change screen that looks up the current, new and repeated-new password fields. It hands
 * them to PersonalProfileUpdatePasswordListener together with the password string from the
 * starting intent, and that listener acts on the confirm click.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.PersonalProfileUpdatePasswordListener;

public class PersonalProfileUpdatePasswordActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_profile_update_password);
		setTitle(getString(R.string.update_login_password));
		init();
	}

	private void init(){
		EditText editTextAlter = (EditText) findViewById
				(R.id.activity_personal_profile_update_password_alter_editText);
		EditText editTextNew = (EditText) findViewById
				(R.id.activity_personal_profile_update_password_new_editText);
		EditText editTextNewAgain = (EditText) findViewById
				(R.id.activity_personal_profile_update_password_new_again_editText);
		
		// Read from the "passWordUpdate" extra; getStringExtra returns null when the starter did
		// not supply it.
		String psw = getIntent().getStringExtra("passWordUpdate");
		Button buttonMakeSure = (Button) findViewById
				(R.id.activity_personal_profile_update_password_make_sure_button);
		
		buttonMakeSure.setOnClickListener(new PersonalProfileUpdatePasswordListener(this, 
				editTextAlter, editTextNew, editTextNewAgain ,psw));
	}
}
