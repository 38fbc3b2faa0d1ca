/*
 * Profile screen that reads the stored user info through Utils.loadUserInfo and shows the phone,
 * name, sex and date values in its text views. Each row is wired to a listener that edits one
 * field. init must run before personalProfileString, because the latter writes into the text views
 * that init looks up. Name and password edits return through onActivityResult, which saves the new
 * value with Utils.saveUserInfo, passing null for the other fields. It then updates the name view
 * or the cached password.
 */
package com.elletra.bookstore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.IntentStagePersonalProfileListener;
import com.elletra.bookstore.listener.KeepPersonalProfileListener;
import com.elletra.bookstore.listener.UpdateBirthdayPersonalProfileListener;
import com.elletra.bookstore.listener.UpdateNamePersonalProfileListener;
import com.elletra.bookstore.listener.UpdatePasswordPersonalProfileListener;
import com.elletra.bookstore.listener.UpdateSexPersonalProfileListener;

public class PersonalProfileActivity extends BaseActivity{

	/**
	 * Used as both the request code and the expected result code for the name editor; a result is
	 * handled only when both match.
	 */
	public static final int CODE_NAME = 2;
	/**
	 * Same double role as CODE_NAME, for the password editor.
	 */
	public static final int CODE_PASSWORD = 3;
	
	private TextView membershipCardTextView;
	private TextView nameTextView;
	private TextView sexTextView;
	private TextView birthdayTextView;
	private TextView firstViewTextView;
	/**
	 * Cached copy of the stored password; it is set from the user info before init runs, so the
	 * password listener is built with it.
	 */
	private String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_profile);
		setTitle(getResources().getString(R.string.personal_profile));

		// Must come before init, which passes getPassword() into
		// UpdatePasswordPersonalProfileListener when constructing it.
		setPassword(Utils.loadUserInfo(this).get("psw") );
		init();
		// The phone value is what the membership-card view shows.
		personalProfileString(Utils.loadUserInfo(this).get("phone"),
				Utils.loadUserInfo(this).get("name"), Utils.loadUserInfo(this).get("sex"),
				Utils.loadUserInfo(this).get("date"));
	}

	private void init(){
		membershipCardTextView = (TextView) findViewById(R.id.activity_personal_profile_membership_card);
		nameTextView = (TextView) findViewById(R.id.activity_personal_profile_name_textView);
		sexTextView = (TextView) findViewById(R.id.activity_personal_profile_sex_textView);
		birthdayTextView = (TextView) findViewById(R.id.activity_personal_profile_birthday_textView);
		firstViewTextView = (TextView) findViewById(R.id.activity_personal_profile_first_view_textView);
		// Starts hidden; KeepPersonalProfileListener is given this view.
		firstViewTextView.setVisibility(View.INVISIBLE);
		
		RelativeLayout relativeLayoutName = (RelativeLayout) findViewById(R.id.activity_personal_profile_name_relativeLayout);
		RelativeLayout relativeLayoutSex = (RelativeLayout) findViewById(R.id.activity_personal_profile_sex_relativeLayout);
		RelativeLayout relativeLayoutBirthday = (RelativeLayout) findViewById(R.id.activity_personal_profile_birthday_relativeLayout);
		RelativeLayout relativeLayoutStage = (RelativeLayout) findViewById(R.id.activity_personal_profile_stage_relativeLayout);
		Button buttonKeep = (Button) findViewById(R.id.activity_personal_profile_keep_button);
		Button buttonUpdatePassword = (Button) findViewById(R.id.activity_personal_profile_update_password_button);

		relativeLayoutName.setOnClickListener(new UpdateNamePersonalProfileListener(this));
		// The sex and birthday listeners receive their text views directly. The name listener gets
		// none, because name changes return through onActivityResult, which updates nameTextView.
		relativeLayoutSex.setOnClickListener(new UpdateSexPersonalProfileListener(this, sexTextView));
		relativeLayoutBirthday.setOnClickListener(new UpdateBirthdayPersonalProfileListener(this, birthdayTextView));
		relativeLayoutStage.setOnClickListener(new IntentStagePersonalProfileListener(this));
		buttonKeep.setOnClickListener(new KeepPersonalProfileListener(this, firstViewTextView));
		buttonUpdatePassword.setOnClickListener(new UpdatePasswordPersonalProfileListener(this, getPassword()));
	}

	/**
	 * Each value is wrapped in a SpannableStringBuilder; only the first-view hint receives a span.
	 */
	private void personalProfileString(String membershipCardNumber ,String name ,String sex ,String birthday){
		SpannableStringBuilder spannableStringBuilderMembershipCard = new SpannableStringBuilder(membershipCardNumber);
		membershipCardTextView.setText(spannableStringBuilderMembershipCard);

		SpannableStringBuilder spannableStringBuilderName = new SpannableStringBuilder(name);
		nameTextView.setText(spannableStringBuilderName);

		SpannableStringBuilder spannableStringBuilderSex = new SpannableStringBuilder(sex);
		sexTextView.setText(spannableStringBuilderSex);

		SpannableStringBuilder spannableStringBuilderBirthday = new SpannableStringBuilder(birthday);
		birthdayTextView.setText(spannableStringBuilderBirthday);

		String string = getResources().getString(R.string.activity_personal_profile_first_view);
		SpannableStringBuilder spannableStringBuilderFirstView = new SpannableStringBuilder(string);
		ForegroundColorSpan fontColorRed = new ForegroundColorSpan(Color.parseColor("#c43838"));
		// Colours the two characters at indices length-5 and length-4 red. For example, in a
		// 20-character string those are indices 15 and 16. The resource string must be at least 5
		// characters long, or setSpan throws.
		spannableStringBuilderFirstView.setSpan(fontColorRed, string.length() - 5, string.length() - 3,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		firstViewTextView.setText(spannableStringBuilderFirstView);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both codes must match, so a result carrying a different result code under this request
		// code is ignored.
		if ((requestCode == CODE_NAME) && (resultCode == CODE_NAME)) {
			String name = data.getExtras().getString("name");
			Utils.saveUserInfo(this, null, null, name, null, null);
			nameTextView.setText(name);
		}else if ((requestCode == CODE_PASSWORD) && (resultCode == CODE_PASSWORD)) {
			String psw = data.getStringExtra("password");
			// The new password is only cached and saved; no view displays it.
			setPassword(psw);
			Utils.saveUserInfo(this, null, psw, null, null, null);
		}
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
