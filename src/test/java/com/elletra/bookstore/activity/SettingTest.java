/*
 * Robolectric test for the settings screen: its rows open the about, feedback and terms screens,
 * its push switch toggles between two toasts, and logout asks for confirmation first. Only
 * confirming logout starts the login screen and finishes settings.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.elletra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private SettingActivity a;

    /**
     * Clicks the view with the given id and returns the class name of the activity it started, or
     * null when none started.
     */
    private String open(int id) {
        a.findViewById(id).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Opens the logout confirmation and checks its message, then presses the given button and
     * drains the looper. It asserts the dialog is gone and returns the started activity's class
     * name, or null.
     */
    private String logout(int button) {
        a.findViewById(R.id.activity_setting_logout_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否确定注销？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void settingsEntries() {
        a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(AboutUsActivity.class.getName(), open(R.id.activity_setting_about_us_relativeLayout));
        assertEquals(UserFeedbackActivity.class.getName(), open(R.id.activity_setting_user_feedback_relativeLayout));
        assertEquals(TermServiceActivity.class.getName(), open(R.id.activity_setting_term_service_relativeLayout));
        // The switch starts no activity; its first toggle toasts "推送" and the second toasts "不推送".
        assertNull(open(R.id.activity_setting_switchView));
        assertEquals("推送", ShadowToast.getTextOfLatestToast());
        open(R.id.activity_setting_switchView);
        assertEquals("不推送", ShadowToast.getTextOfLatestToast());
        // The negative button only closes the dialog: nothing starts and settings stays open.
        assertNull(logout(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(a.isFinishing());
        assertEquals(LogInActivity.class.getName(), logout(DialogInterface.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }
}
