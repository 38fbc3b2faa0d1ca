/*
 * Checks the three password fields of the profile screen in a fixed order and shows a toast for
 * the first check that fails. When all checks pass, it schedules a
 * PersonalProfileUpdatePasswordHandler to run three seconds later with the confirm field. The
 * current password is passed in at construction and compared as plain text.
 */
package com.elletra.bookstore.listener;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.PersonalProfileUpdatePasswordActivity;
import com.elletra.bookstore.handler.PersonalProfileUpdatePasswordHandler;

public class PersonalProfileUpdatePasswordListener implements View.OnClickListener {
    private PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity;
    private EditText alterEditText, newEditText, newAgainEditText;
    /**
     * Current password that the first field must equal exactly; it is set once in the constructor
     * and never reloaded.
     */
    private String passWordUpdate;

    public PersonalProfileUpdatePasswordListener(PersonalProfileUpdatePasswordActivity personalProfileUpdatePasswordActivity,
                                                 EditText alterEditText,
                                                 EditText newEditText,
                                                 EditText newAgainEditText,
                                                 String passWordUpdate) {
        this.personalProfileUpdatePasswordActivity = personalProfileUpdatePasswordActivity;
        this.alterEditText = alterEditText;
        this.newEditText = newEditText;
        this.newAgainEditText = newAgainEditText;
        this.passWordUpdate = passWordUpdate;
    }

    @Override
    public void onClick(View v) {
        // Each branch is reached only when every earlier check passed, so the user sees one
        // message per click. New passwords of length 6 to 18 inclusive pass the length check: 5
        // characters fail, while 6 or 18 pass.
        if (alterEditText.getText().toString().isEmpty())
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入原密码", Toast.LENGTH_SHORT).show();
        else if (!alterEditText.getText().toString().equals(passWordUpdate))
            Toast.makeText(personalProfileUpdatePasswordActivity, "原密码输入错误", Toast.LENGTH_SHORT).show();
        else if (newEditText.getText().toString().isEmpty())
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入新密码", Toast.LENGTH_SHORT).show();
        else if (newAgainEditText.getText().toString().isEmpty())
            Toast.makeText(personalProfileUpdatePasswordActivity, "请再次输入新密码", Toast.LENGTH_SHORT).show();
        else if (newEditText.getText().toString().length() < 6 || newEditText.getText().toString().length() > 18)
            Toast.makeText(personalProfileUpdatePasswordActivity, "请输入6-18位的字符作为密码", Toast.LENGTH_SHORT).show();
        else if (!newEditText.getText().toString().equals(newAgainEditText.getText().toString()))
            Toast.makeText(personalProfileUpdatePasswordActivity, R.string.contrast_password, Toast.LENGTH_SHORT).show();
        else {
            // The Handler binds to the looper of the thread that calls onClick, so the update task
            // runs on that thread after 3000 ms. By then the confirm field holds the same text as
            // the new password field.
            Handler handler = new Handler();
            handler.postDelayed(new PersonalProfileUpdatePasswordHandler(personalProfileUpdatePasswordActivity,
                    newAgainEditText), 3000);
        }
    }
}
