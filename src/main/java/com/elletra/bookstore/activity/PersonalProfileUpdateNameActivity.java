/*
 * Name-editing screen with one text field and a confirm button.
 * MakeSurePersonalProfileUpdateNameListener receives the activity and the field and does the work
 * on click. PersonalProfileActivity handles results sent under CODE_NAME that carry a "name"
 * extra.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.MakeSurePersonalProfileUpdateNameListener;

public class PersonalProfileUpdateNameActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_profile_update_name);
		setTitle(getString(R.string.update_name));
		init();
	}
	
	private void init(){
		EditText editText = (EditText) findViewById(R.id.activity_personal_profile_update_name_editTextView);
		Button buttonMakeSure = (Button) findViewById(R.id.activity_personal_profile_update_name_make_sure_button);
		
		buttonMakeSure.setOnClickListener(new MakeSurePersonalProfileUpdateNameListener(this, editText));
	}
}
