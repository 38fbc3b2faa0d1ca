/*
 * Robolectric tests for feedback: the common-issue screen's button opens the feedback screen. The
 * feedback screen's hint hides while the field has focus, a counter tracks typed characters, and
 * commit refuses empty input before finishing on success.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.elletra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackTest {

    @Test
    public void commonIssueFeedbackButtonOpensUserFeedback() {
        CommonIssueActivity a = Robolectric.buildActivity(CommonIssueActivity.class).setup().get();
        a.findViewById(R.id.feedback).performClick();
        assertEquals(UserFeedbackActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void counterHintAndCommit() {
        UserFeedbackActivity a = Robolectric.buildActivity(UserFeedbackActivity.class).setup().get();
        EditText idea = (EditText) a.findViewById(R.id.activity_user_feedback_idea);
        TextView count = (TextView) a.findViewById(R.id.activity_user_feedback_text_count);
        assertEquals("0", count.getText().toString());
        assertEquals("请输入您的意见和问题", idea.getHint().toString());
        // The hint is cleared while the field has focus and restored once focus leaves.
        idea.requestFocus();
        assertNull(idea.getHint());
        idea.clearFocus();
        assertEquals("请输入您的意见和问题", idea.getHint().toString());
        // Committing with nothing typed shows a toast and keeps the screen open.
        a.findViewById(R.id.activity_user_feedback_commit).performClick();
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        idea.setText("好用");
        // The counter shows the character count, so the two characters of "好用" give "2".
        assertEquals("2", count.getText().toString());
        a.findViewById(R.id.activity_user_feedback_commit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
