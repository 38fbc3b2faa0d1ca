/*
 * Confirms a name edit: an empty field produces a short toast and keeps the screen open; otherwise
 * the typed text goes back to the caller as the "name" extra and the screen finishes.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.activity.PersonalProfileUpdateNameActivity;

public class MakeSurePersonalProfileUpdateNameListener implements View.OnClickListener {
    private PersonalProfileUpdateNameActivity personalProfileUpdateNameActivity;
    private EditText updateNameEditText;

    public MakeSurePersonalProfileUpdateNameListener(PersonalProfileUpdateNameActivity personalProfileUpdateNameActivity, EditText updateNameEditText) {
        this.personalProfileUpdateNameActivity = personalProfileUpdateNameActivity;
        this.updateNameEditText = updateNameEditText;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected; a name made only of spaces passes unchanged.
        if (updateNameEditText.getText().toString().isEmpty()) {
            Toast.makeText(personalProfileUpdateNameActivity, "名字不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The activity's own launching Intent is reused as the result, so the caller also gets
            // back any extras it originally sent, with "name" added or overwritten.
            Intent intent = personalProfileUpdateNameActivity.getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("name", updateNameEditText.getText().toString());
            intent.putExtras(bundle);
            // The caller has to check result code CODE_NAME before reading "name".
            personalProfileUpdateNameActivity.setResult(PersonalProfileActivity.CODE_NAME, intent);
            personalProfileUpdateNameActivity.finish();
        }
    }
}
