/*
 * Robolectric tests for the screen behind MainActivity's R.id.my tab. Before each test, openMyTab
 * builds a fresh MainActivity, brings it to the resumed state, clicks the tab and drains the main
 * looper, so the tab's views can be found. One test checks that repeated sign-in clicks raise the
 * shown count only once. The other clicks each entry in turn and checks which activity class the
 * started intent names.
 */
package com.elletra.bookstore.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.AccountBalanceActivity;
import com.elletra.bookstore.activity.BorrowHistoryActivity;
import com.elletra.bookstore.activity.CommonIssueActivity;
import com.elletra.bookstore.activity.FavoriteActivity;
import com.elletra.bookstore.activity.IntegralShopActivity;
import com.elletra.bookstore.activity.LuckyTurntableActivity;
import com.elletra.bookstore.activity.MainActivity;
import com.elletra.bookstore.activity.PersonalProfileActivity;
import com.elletra.bookstore.activity.ShortMessageListActivity;
import com.elletra.bookstore.activity.TaskHallActivity;
import com.elletra.bookstore.activity.WonderfulExerciseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private MainActivity main;

    @Before
    public void openMyTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.my).performClick();
        // Draining the main looper runs work posted by the tab click; without it the tab's views
        // may not be attached yet, and findViewById would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInCountsOnce() {
        TextView count = main.findViewById(R.id.fragment_my_sign_in_count);
        assertEquals("本月已签到天数：0天", count.getText().toString());
        // No looper drain follows these clicks, so the sign-in handler must update the count text
        // synchronously for the assertion to see it.
        main.findViewById(R.id.fragment_my_sign_in).performClick();
        assertEquals("本月已签到天数：1天", count.getText().toString());
        main.findViewById(R.id.fragment_my_sign_in).performClick();
        // A second click must leave the count at 1, not raise it to 2.
        assertEquals("本月已签到天数：1天", count.getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // ids and screens are parallel arrays: the entry at index i must open screens[i], so
        // reordering one array means reordering the other.
        int[] ids = {R.id.fragment_my_collect, R.id.fragment_my_integral_shop,
                R.id.fragment_my_account_balance, R.id.fragment_my_borrow_history,
                R.id.fragment_my_wonderful_exercise, R.id.fragment_my_lucky_turntable,
                R.id.fragment_my_task_hall, R.id.fragment_my_personal_profile,
                R.id.fragment_my_short_message, R.id.fragment_my_common_issue};
        Class<?>[] screens = {FavoriteActivity.class, IntegralShopActivity.class,
                AccountBalanceActivity.class, BorrowHistoryActivity.class,
                WonderfulExerciseActivity.class, LuckyTurntableActivity.class,
                TaskHallActivity.class, PersonalProfileActivity.class,
                ShortMessageListActivity.class, CommonIssueActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes and returns the oldest intent not yet read, so each
            // pass checks only its own click. A click that starts nothing gives null and fails
            // with a NullPointerException.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
