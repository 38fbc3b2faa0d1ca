/*
 * Robolectric tests for the personal profile screen and the screens it opens to edit the name,
 * sex, birthday and password. Each test seeds stored user info before building the profile, so it
 * can check both the shown texts and the stored values read back through Utils. Child screens are
 * built from the exact intent the profile started. Their result is then passed back by hand,
 * because Robolectric does not route activity results between separately built activities.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalProfileTest {
    private PersonalProfileActivity profile;

    @Before
    public void open() {
        // Saving before the activity is built lets its creation show these values. The order is
        // phone, password, name, sex, birthday, as the later checks of "psw", "name", "sex" and
        // "date" bear out.
        Utils.saveUserInfo(RuntimeEnvironment.getApplication(), "13812345678", "oldpass", "张三", "男", "1990-01-02");
        profile = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String saved(String key) {
        return Utils.loadUserInfo(profile).get(key);
    }

    /**
     * Returns the intent the click started, or null when the click started no activity.
     */
    private Intent click(int id) {
        profile.findViewById(id).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void showsSavedInfoAndEditsName() {
        assertEquals("13812345678", text(profile, R.id.activity_personal_profile_membership_card));
        assertEquals("张三", text(profile, R.id.activity_personal_profile_name_textView));
        assertEquals("男", text(profile, R.id.activity_personal_profile_sex_textView));
        assertEquals("1990-01-02", text(profile, R.id.activity_personal_profile_birthday_textView));
        Intent edit = click(R.id.activity_personal_profile_name_relativeLayout);
        // Building from the profile's own intent carries over whatever extras it put there.
        PersonalProfileUpdateNameActivity name = Robolectric.buildActivity(PersonalProfileUpdateNameActivity.class, edit).setup().get();
        View sure = name.findViewById(R.id.activity_personal_profile_update_name_make_sure_button);
        sure.performClick();
        // An empty name is refused with a toast and the screen stays open; only after a name is
        // typed does the same button finish it.
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());
        ((EditText) name.findViewById(R.id.activity_personal_profile_update_name_editTextView)).setText("李四");
        sure.performClick();
        assertTrue(name.isFinishing());
        // Hands the edit screen's result code and data to the profile as the answer to the
        // original request, which is what updates both the label and storage.
        shadowOf(profile).receiveResult(edit, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("李四", text(profile, R.id.activity_personal_profile_name_textView));
        assertEquals("李四", saved("name"));
    }

    /**
     * Opens the sex dialog, checks one radio button, presses the given button, and returns the
     * dialog so the caller can assert it closed.
     */
    private Dialog sexDialog(int radio, int button) {
        profile.findViewById(R.id.activity_personal_profile_sex_relativeLayout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(radio)).setChecked(true);
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void sexDialogSavesOrCancels() {
        assertFalse(sexDialog(R.id.dialog_update_sex_woman_radioButton, R.id.dialog_update_sex_make_sure_button).isShowing());
        assertEquals("女", text(profile, R.id.activity_personal_profile_sex_textView));
        assertEquals("女", saved("sex"));
        // Cancelling with the other choice checked leaves both the label and storage at the value
        // confirmed in the first step, so cancel discards the radio selection.
        assertFalse(sexDialog(R.id.dialog_update_sex_man_radioButton, R.id.activity_personal_profile_update_cancel_Button).isShowing());
        assertEquals("女", text(profile, R.id.activity_personal_profile_sex_textView));
        assertEquals("女", saved("sex"));
    }

    @Test
    public void birthdayPickerShowsAndSaves() {
        profile.findViewById(R.id.activity_personal_profile_birthday_relativeLayout).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the stored text is "2001-05-06",
        // with a two-digit month and day.
        picker.updateDate(2001, 4, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the positive button run before the label and storage are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2001-05-06", text(profile, R.id.activity_personal_profile_birthday_textView));
        assertEquals("2001-05-06", saved("date"));
    }

    @Test
    public void stageAndKeepToast() {
        profile.findViewById(R.id.activity_personal_profile_stage_relativeLayout).performClick();
        assertEquals("跳转接口", ShadowToast.getTextOfLatestToast());
        View first = profile.findViewById(R.id.activity_personal_profile_first_view_textView);
        // The first-view label starts hidden; the keep button shows it and fills it from the
        // string resource.
        assertEquals(View.INVISIBLE, first.getVisibility());
        profile.findViewById(R.id.activity_personal_profile_keep_button).performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(profile.getString(R.string.activity_personal_profile_first_view),
                text(profile, R.id.activity_personal_profile_first_view_textView));
    }

    /**
     * Fills the old, new and repeated password fields in that order and presses confirm. It then
     * advances the main looper clock by 3 seconds so delayed work posted by the confirm runs
     * before the caller checks whether the screen finished.
     */
    private PersonalProfileUpdatePasswordActivity passwordScreen(Intent open, String old, String pass, String again) {
        PersonalProfileUpdatePasswordActivity a = Robolectric.buildActivity(PersonalProfileUpdatePasswordActivity.class, open).setup().get();
        ((EditText) a.findViewById(R.id.activity_personal_profile_update_password_alter_editText)).setText(old);
        ((EditText) a.findViewById(R.id.activity_personal_profile_update_password_new_editText)).setText(pass);
        ((EditText) a.findViewById(R.id.activity_personal_profile_update_password_new_again_editText)).setText(again);
        a.findViewById(R.id.activity_personal_profile_update_password_make_sure_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return a;
    }

    @Test
    public void updatePasswordReturnsNewPasswordToProfile() {
        Intent open = click(R.id.activity_personal_profile_update_password_button);
        assertEquals(PersonalProfileUpdatePasswordActivity.class.getName(), open.getComponent().getClassName());
        PersonalProfileUpdatePasswordActivity a = passwordScreen(open, "oldpass", "newpass1", "newpass1");
        assertTrue(a.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stored password changes only once this result reaches the profile.
        shadowOf(profile).receiveResult(open, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("newpass1", saved("psw"));
        // a second change from the same profile screen starts from the new password
        Intent again = click(R.id.activity_personal_profile_update_password_button);
        assertTrue(passwordScreen(again, "newpass1", "newpass2", "newpass2").isFinishing());
    }

    @Test
    public void updatePasswordRefusals() {
        // Each row holds the old, new and repeated password and the expected toast. The 5- and
        // 19-character passwords sit just outside the 6-18 range, and the earlier rows leave only
        // one field wrong at a time.
        String[][] cases = {
                {"", "newpass1", "newpass1", "请输入原密码"},
                {"wrong", "newpass1", "newpass1", "原密码输入错误"},
                {"oldpass", "", "newpass1", "请输入新密码"},
                {"oldpass", "newpass1", "", "请再次输入新密码"},
                {"oldpass", "12345", "12345", "请输入6-18位的字符作为密码"},
                {"oldpass", "1234567890123456789", "1234567890123456789", "请输入6-18位的字符作为密码"},
                {"oldpass", "newpass1", "newpass2", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            // Each case opens a fresh password screen from the same profile.
            Intent open = click(R.id.activity_personal_profile_update_password_button);
            PersonalProfileUpdatePasswordActivity a = passwordScreen(open, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            assertFalse(c[3], a.isFinishing());
        }
        // None of the refused attempts may change the stored password.
        assertEquals("oldpass", saved("psw"));
    }
}
