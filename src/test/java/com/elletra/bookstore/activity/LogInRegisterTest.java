/*
 * Robolectric tests for log-in, registration and password reset that type into EditTexts by id and
 * read the latest toast and the next started activity. Log-in warnings are checked against a table
 * of bad inputs. The register and find-password screens share checksInOrder, which fills the form
 * one field at a time and expects each submit to report the first check that still fails. The
 * verification code is taken from the screen's own toast, and the countdown test advances the main
 * looper clock to follow the button label.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elletra.R;
import com.elletra.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LogInRegisterTest {
    private static final String PHONE = "13812345678";

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Returns null when nothing was started, so tests can assert that no screen opened.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String logIn(LogInActivity a, String phone, String psw) {
        type(a, R.id.activity_log_in_phone, phone);
        type(a, R.id.activity_log_in_password, psw);
        a.findViewById(R.id.activity_log_in_log_in).performClick();
        return next(a);
    }

    @Test
    public void logInSavesAndOpensMainAndLinks() {
        LogInActivity a = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), logIn(a, PHONE, "123456"));
        assertEquals(PHONE, Utils.loadUserInfo(a).get("phone"));
        assertEquals("123456", Utils.loadUserInfo(a).get("psw"));
        a.findViewById(R.id.activity_log_in_free_register).performClick();
        assertEquals(RegisterActivity.class.getName(), next(a));
        a.findViewById(R.id.activity_log_in_forget_password).performClick();
        assertEquals(FindPasswordActivity.class.getName(), next(a));
    }

    @Test
    public void logInWarningsInOrder() {
        LogInActivity a = Robolectric.buildActivity(LogInActivity.class).setup().get();
        int empty = R.string.phone_password_no_null, phone = R.string.phone_form_error, length = R.string.password_check_length;
        // Rows are phone, password and expected message. Row three shows that the phone check
        // comes before the length check, since "1" is also too short. 12812345678 and the
        // ten-digit 1381234567 both fail as phone numbers, and passwords of 5 and 19 characters
        // fail the length check.
        Object[][] cases = {{"", "123456", empty}, {PHONE, "", empty}, {"12812345678", "1", phone},
                {"1381234567", "123456", phone}, {PHONE, "12345", length}, {PHONE, "1234567890123456789", length}};
        for (Object[] c : cases) {
            assertNull(logIn(a, (String) c[0], (String) c[1]));
            assertEquals(a.getString((Integer) c[2]), ShadowToast.getTextOfLatestToast());
        }
        // After only failed attempts, the stored phone reads back as an empty string.
        assertEquals("", Utils.loadUserInfo(a).get("phone"));
    }

    private static String code(Activity a) {
        a.findViewById(R.id.activity_register_obtain_verification).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String submit(Activity a) {
        a.findViewById(R.id.activity_register_button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the form one field at a time; each submit must give the next check's warning. */
    private static void checksInOrder(Activity a) {
        // The asserted order is: phone, code, password and confirmation present; then phone
        // format, code match, password length and confirmation match.
        assertEquals(a.getString(R.string.phone_not_null), submit(a));
        type(a, R.id.activity_register_phone, "123");
        assertEquals(a.getString(R.string.verification_not_null), submit(a));
        type(a, R.id.activity_register_verification, "000000");
        assertEquals(a.getString(R.string.password_not_null), submit(a));
        type(a, R.id.activity_register_password, "12345");
        assertEquals(a.getString(R.string.sure_password_not_null), submit(a));
        type(a, R.id.activity_register_rewrite_password, "54321");
        // With every field filled, the three-digit phone now fails the format check.
        assertEquals(a.getString(R.string.phone_form_error), submit(a));
        type(a, R.id.activity_register_phone, PHONE);
        assertEquals(a.getString(R.string.verification_error), submit(a));
        // The code is read from the toast of the obtain button, so it is the one the screen
        // generated for PHONE.
        type(a, R.id.activity_register_verification, code(a));
        assertEquals(a.getString(R.string.password_check_length), submit(a));
        type(a, R.id.activity_register_password, "123456");
        assertEquals(a.getString(R.string.contrast_password), submit(a));
        type(a, R.id.activity_register_rewrite_password, "123456");
        // With every check passing, nothing has started yet; each caller checks what follows.
        assertNull(next(a));
    }

    @Test
    public void registerChecksInOrderThenOpensLogIn() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        checksInOrder(a);
        // Registration also needs the agreement box checked.
        assertEquals(a.getString(R.string.register_check_box), submit(a));
        assertNull(next(a));
        ((CheckBox) a.findViewById(R.id.activity_register_check_box)).setChecked(true);
        assertEquals(a.getString(R.string.register_succeed), submit(a));
        // Log-in opens only after a delay, which runs once the clock is advanced 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LogInActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void findPasswordChecksInOrderThenOpensLogIn() {
        FindPasswordActivity a = Robolectric.buildActivity(FindPasswordActivity.class).setup().get();
        // Find-password uses the register layout's ids, with the protocol row hidden.
        assertEquals(View.GONE, a.findViewById(R.id.activity_register_linearLayout_register_protocol).getVisibility());
        checksInOrder(a);
        assertEquals(a.getString(R.string.modification_password_succeed), submit(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LogInActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void verificationCodeCountdownAndProtocolLink() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button button = (Button) a.findViewById(R.id.activity_register_obtain_verification);
        CharSequence label = button.getText();
        // Without a phone, asking for a code only shows a prompt and stores no code.
        assertEquals(a.getString(R.string.please_print_phone), code(a));
        assertNull(a.getVerificationCode());
        type(a, R.id.activity_register_phone, PHONE);
        String code = code(a);
        // Six digits, each from 1 to 9, so zero never appears.
        assertTrue(code, code.matches("[1-9]{6}"));
        assertEquals(code, a.getVerificationCode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(button.isEnabled());
        // One second into the countdown, the whole seconds left read 59.
        assertEquals("59秒", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(button.isEnabled());
        assertEquals(label, button.getText());
        a.findViewById(R.id.activity_register_register_protocol).performClick();
        assertEquals(RegisterProtocolActivity.class.getName(), next(a));
    }
}
