/*
 * Robolectric tests for the screen behind MainActivity's R.id.tao_book tab, covering its rank and
 * more sub-pages, their lists and the time-picker popup. Each test gets a fresh MainActivity with
 * that tab already clicked. The click helper follows every click with a main-looper drain, so
 * fragment and popup work posted by the click has run before any assertion. The color, alpha and
 * next helpers read a view's ColorDrawable background, the window's alpha, and the class named by
 * the oldest started intent not yet read.
 */
package com.elletra.bookstore.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.AddBorrowActivity;
import com.elletra.bookstore.activity.BooksDetailsActivity;
import com.elletra.bookstore.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaoBookFragmentTest {
    private MainActivity main;

    @Before
    public void openTaoBookTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.tao_book);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int color(int id) {
        // Throws ClassCastException when the view's background is not a ColorDrawable, for example
        // a shape or selector drawable.
        return ((ColorDrawable) main.findViewById(id).getBackground()).getColor();
    }

    private float alpha() {
        // The time popup is expected to dim the screen through this window attribute: 0.5 while it
        // shows and 1 once it is dismissed.
        return main.getWindow().getAttributes().alpha;
    }

    private String next() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rankPickerDimsSetsTextAndPagesFollow() {
        ViewPager pager = main.findViewById(R.id.fragment_tao_book_rank_viewPager);
        TextView time = main.findViewById(R.id.fragment_tao_book_rank_time_spinner);
        assertEquals("选择时间", time.getText().toString());

        click(R.id.fragment_tao_book_rank_time_spinner);
        // Robolectric records popups as they are shown, so this is the one the time-spinner click
        // just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(0.5f, alpha(), 0f);
        // Opening the time picker is expected to switch the pager to page 1 and give the no_focus
        // indicator the highlight color.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Color.parseColor("#c83b3b"), color(R.id.fragment_tao_book_rank_indicator_no_focus));
        ((ListView) popup.getContentView()).performItemClick(null, 2, 2);
        // The item click on position 2 passes a null view, so the listener must work from the
        // position alone, here giving 2018. No looper drain follows it, so the text change and the
        // dismissal must happen inside the listener.
        assertEquals("2018", time.getText().toString());
        assertFalse(popup.isShowing());
        assertEquals(1f, alpha(), 0f);

        click(R.id.fragment_tao_book_rank_type_relativeLayout);
        // The type header sends the pager back to page 0 and moves the highlight color to the
        // focus indicator.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(Color.parseColor("#c83b3b"), color(R.id.fragment_tao_book_rank_indicator_focus));
        ListView books = main.findViewById(R.id.fragment_tao_book_rank_type_listView);
        books.performItemClick(null, 0, 0);
        assertEquals(BooksDetailsActivity.class.getName(), next());
    }

    @Test
    public void moreTabShowsSearchAndConfirmAddsBorrow() {
        click(R.id.fragment_tao_book_more);
        assertEquals(View.VISIBLE, main.findViewById(R.id.head_search).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.head_title).getVisibility());
        assertEquals("选择类别", ((TextView) main.findViewById(R.id.fragment_tao_book_rank_type_spinner)).getText().toString());

        ListView books = main.findViewById(R.id.fragment_tao_book_more_type_listView);
        // getChildAt counts only rows currently laid out, so row 1 must already exist as a view;
        // otherwise it returns null and the test fails with a NullPointerException.
        books.getChildAt(1).findViewById(R.id.item_add_borrow_make_sure_button).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AddBorrowActivity.class.getName(), next());
        // The more list is expected to hold 2 entries once the confirm has run.
        assertEquals(2, books.getAdapter().getCount());
    }

    @Test
    public void returningToTheTabLeavesOneRankList() {
        click(R.id.my);
        click(R.id.tao_book);
        int ranks = 0;
        // getFragments lists only fragments added to the activity's own manager, not child
        // fragments, so exactly one rank fragment there means switching tabs away and back did not
        // add a second.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof TaoBookRankFragment) ranks++;
        assertEquals(1, ranks);
    }
}
