/*
 * Runnable that ends a password change. It shows a long toast, puts the text of the repeated
 * new-password field into the activity's intent under the key "password", returns that intent as
 * the result with PersonalProfileActivity.CODE_PASSWORD, and closes the activity.
 */
package com.elletra.bookstore.handler;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.activity.PersonalProfileUpdatePasswordActivity;

public class PersonalProfileUpdatePasswordHandler implements Runnable{

    private PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity;
    private EditText newAgainEditText;

    public PersonalProfileUpdatePasswordHandler(PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity,EditText newAgainEditText){
        this.personalProfileUpdatePasswordActivity = personalProfileUpdatePasswordActivity;
        this.newAgainEditText = newAgainEditText;
    }

    @Override
    public void run() {
        Toast.makeText(personalProfileUpdatePasswordActivity,"修改成功",Toast.LENGTH_LONG).show();
        // This reuses the intent that started the activity rather than a new one, so any extras
        // that intent already carried are returned along with the password.
        Intent intent = personalProfileUpdatePasswordActivity.getIntent();
        intent.putExtra("password",newAgainEditText.getText().toString());
        // CODE_PASSWORD with the password extra; setResult has to come before finish() or the
        // caller receives no result.
        personalProfileUpdatePasswordActivity.setResult(PersonalProfileActivity.CODE_PASSWORD,intent);
        personalProfileUpdatePasswordActivity.finish();
    }
}
