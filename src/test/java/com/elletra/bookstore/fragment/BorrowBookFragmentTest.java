/*
 * Robolectric tests for the borrow-book tab that the main activity shows at startup: its timed
 * image carousel with indicator dots, two header buttons, and the borrow list's rows. Before each
 * test, openTab builds a fresh main activity, runs due tasks and caches the pager and list. Time
 * advances only when the main looper is idled for a given duration, so carousel turns can be
 * counted. Touches go through the activity's dispatchTouchEvent at window coordinates, so they
 * reach the pager the way real input would.
 */
package com.elletra.bookstore.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.MainActivity;
import com.elletra.bookstore.activity.ScanningBorrowActivity;
import com.elletra.bookstore.activity.SettingActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The borrow-book tab, its list's three states and the carousel's position folding. */
@RunWith(RobolectricTestRunner.class)
public class BorrowBookFragmentTest {
    private MainActivity activity;
    private ViewPager pager;
    private ListView list;

    @Before
    public void openTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks already due so the tab's views are in place before they are looked up.
        idleFor(0);
        pager = activity.findViewById(R.id.fragment_borrow_book_viewPager);
        list = activity.findViewById(R.id.fragment_borrow_book_listView);
    }

    private static void idleFor(int seconds) {
        // Advances the main looper's clock by the given seconds and runs everything that falls
        // due; zero runs only tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The one checked indicator dot. */
    private int checkedDot() {
        RadioGroup dots = activity.findViewById(R.id.fragment_borrow_book_radioGroup);
        int checked = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (((RadioButton) dots.getChildAt(i)).isChecked()) {
                // Fails the test if more than one dot is checked; -1 is returned when none is.
                assertEquals("a second dot checked", -1, checked);
                checked = i;
            }
        }
        return checked;
    }

    /**
     * Down time of the current gesture, set on ACTION_DOWN and reused by the later events so they
     * count as one gesture.
     */
    private long down;

    /** A finger on the carousel, through the activity's window, dx from the carousel's middle. */
    private void touch(int action, int dx) {
        int[] at = new int[2];
        pager.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            down = now;
            pager.computeScroll(); // the pager's last turn scrolled into place, as a drawn frame does
        }
        // Window position of the pager plus half its size puts the finger at its middle; dx shifts
        // it horizontally and y stays centred.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, now, action,
                at[0] + pager.getWidth() / 2 + dx, at[1] + pager.getHeight() / 2, 0));
    }

    private String next() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void carouselTurnsPausesWhileTouchedAndTapToasts() {
        assertEquals(0, checkedDot());
        // The first turn comes 2 seconds after opening, and the dot follows the page.
        idleFor(3); // turned at 2 s, its scroll over by 3 s
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, checkedDot());

        touch(MotionEvent.ACTION_DOWN, 0);
        idleFor(4);
        assertEquals(1, pager.getCurrentItem()); // no turn while pressed
        touch(MotionEvent.ACTION_UP, 0);
        // A press and release at the same spot is a tap, which shows this toast.
        idleFor(0);
        assertEquals("暂未开放，敬请期待", ShadowToast.getTextOfLatestToast());
        // Turning resumes after release: 2 more seconds move the pager to item 2.
        idleFor(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, checkedDot());

        idleFor(1);
        touch(MotionEvent.ACTION_DOWN, 0);
        // Ten 20-pixel moves drag the finger 200 pixels left, enough for the pager to treat it as
        // a swipe.
        for (int dx = -20; dx >= -200; dx -= 20) {
            touch(MotionEvent.ACTION_MOVE, dx);
        }
        touch(MotionEvent.ACTION_UP, -200);
        int swiped = pager.getCurrentItem();
        idleFor(7);
        // Seven seconds after the swipe hold three turns, at 2, 4 and 6 seconds.
        assertEquals(swiped + 3, pager.getCurrentItem()); // one turn per 2 s after a swipe
    }

    @Test
    public void headButtonsOpenSettingsAndScanning() {
        activity.findViewById(R.id.head_setting_imageButton).performClick();
        assertEquals(SettingActivity.class.getName(), next());

        // The add button both toasts and starts the scanning screen.
        activity.findViewById(R.id.fragment_borrow_book_add_button).performClick();
        assertEquals("功能尚不完善", ShadowToast.getTextOfLatestToast());
        assertEquals(ScanningBorrowActivity.class.getName(), next());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks a row's texts, then clicks its top and bottom areas: null = no action there. */
    private void checkRow(int i, String label, String amount, String top, String bottom,
                          String topToast, String bottomToast) {
        View row = list.getChildAt(i);
        assertEquals(label, text(row, R.id.item_borrow_book_borrow_freeze_textView));
        assertEquals(amount, text(row, R.id.item_borrow_book_borrow_freeze_yuan_textView));
        assertEquals("60次", text(row, R.id.item_borrow_book_borrow_frequency_number_textView));
        assertEquals(top, text(row, R.id.item_borrow_book_right_first_text));
        assertEquals(bottom, text(row, R.id.item_borrow_book_right_second_text));
        int[] areas = {R.id.item_borrow_book_top, R.id.item_borrow_book_bottom};
        String[] toasts = {topToast, bottomToast};
        for (int a = 0; a < 2; a++) {
            ShadowToast.reset();
            // performClick returns true only when a click listener is attached, so a null toast
            // expects no listener on that area.
            assertEquals(toasts[a] != null, row.findViewById(areas[a]).performClick());
            assertEquals(toasts[a], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void listRowsShowTheirStateAndActions() {
        // Row 0 is checked last because its bottom click deletes it, leaving 2 items.
        checkRow(1, "剩余时间", "3天", "待还", "延期", "待还", "延期");
        checkRow(2, "剩余时间", "3天", "", "待还", null, "待还");
        checkRow(0, "借阅押金", "50元", "", "删除", null, "删除成功");
        assertEquals(2, list.getAdapter().getCount());

        idleFor(0); // rows are rebound into recycled views
        // After the deletion, the rows formerly at 1 and 2 are now bound at 0 and 1.
        checkRow(0, "剩余时间", "3天", "待还", "延期", "待还", "延期");
        checkRow(1, "剩余时间", "3天", "", "待还", null, "待还");
    }

    @Test
    public void pagePastImageCountChecksFoldedDot() {
        // Pages past the image count map back onto a dot: page 4 checks dot 1 and page 6 checks
        // dot 0.
        pager.setCurrentItem(4);
        assertEquals(1, checkedDot());
        pager.setCurrentItem(6);
        assertEquals(0, checkedDot());
    }
}
