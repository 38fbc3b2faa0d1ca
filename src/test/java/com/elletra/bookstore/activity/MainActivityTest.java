/*
 * Robolectric test that starts the main activity and walks its bottom bar, checking after each
 * step which fragment fills the main container.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elletra.R;
import com.elletra.bookstore.fragment.BorrowBookFragment;
import com.elletra.bookstore.fragment.MultipleShopFragment;
import com.elletra.bookstore.fragment.MyFragment;
import com.elletra.bookstore.fragment.TaoBookFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bottom bar switches the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A zero entry clicks nothing, so the first check is the tab shown at startup, the
        // borrow-book fragment; the last entry returns to that tab after visiting the other three.
        int[] tabs = {0, R.id.tao_book, R.id.multiple_shop, R.id.my, R.id.borrow_book};
        Class<?>[] shown = {BorrowBookFragment.class, TaoBookFragment.class,
                MultipleShopFragment.class, MyFragment.class, BorrowBookFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != 0) activity.findViewById(tabs[i]).performClick();
            // Draining the main looper lets the fragment transaction started by the click finish
            // before the container is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], activity.getSupportFragmentManager()
                    .findFragmentById(R.id.activity_main_fragment).getClass());
        }
    }
}
