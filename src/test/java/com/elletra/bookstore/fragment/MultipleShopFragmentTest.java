/*
 * Robolectric test for the multiple-shop tab's pull-to-refresh list. It switches the main activity
 * to that tab, drags the list down to refresh, and scrolls to the end to load more. Each action
 * must add one shop after a 2-second delay, and tapping a shop must open its detail screen.
 */
package com.elletra.bookstore.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.MainActivity;
import com.elletra.bookstore.activity.StorefrontDetailActivity;
import com.elletra.bookstore.view.MyListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultipleShopFragmentTest {

    /**
     * Sends one touch event at x 10 and the given y directly to the list, bypassing the activity.
     */
    private static void touch(MyListView list, int action, int y) {
        list.dispatchTouchEvent(MotionEvent.obtain(0, y, action, 10, y, 0));
    }

    private static String lastShopAfter2s(MyListView list) {
        // The refresh or load result is posted with a delay, so 2 seconds pass before the count
        // and texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int last = list.getCount() - 2; // before the load tip
        return ((TextView) list.getAdapter().getView(last, null, list)
                .findViewById(R.id.item_multiple_shop_fragment_name_textView)).getText().toString();
    }

    @Test
    public void pullRefreshesScrollEndLoadsAndShopOpensDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.multiple_shop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyListView list = main.findViewById(R.id.fragment_multiple_shop_listView);
        assertEquals(5, list.getCount()); // refresh tip, 3 shops, load tip

        // A drag from y 10 down to y 150 pulls the list past its top to trigger a refresh on
        // release.
        touch(list, MotionEvent.ACTION_DOWN, 10);
        touch(list, MotionEvent.ACTION_MOVE, 80);
        touch(list, MotionEvent.ACTION_MOVE, 150);
        touch(list, MotionEvent.ACTION_UP, 150);
        // Refresh adds one shop, so the count grows from 5 to 6.
        assertEquals("新华书店", lastShopAfter2s(list));
        assertEquals(6, list.getCount());

        list.scrollListBy(500); // to the end
        shadowOf(Looper.getMainLooper()).idle();
        // The scroll-state change is reported by hand so the list runs its end-of-list check and
        // starts loading more.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals("桂林书城", lastShopAfter2s(list));
        assertEquals(7, list.getCount());

        // Position 1 is the first shop, just below the refresh tip; the clicked view is null.
        list.performItemClick(null, 1, 1);
        assertEquals(StorefrontDetailActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
