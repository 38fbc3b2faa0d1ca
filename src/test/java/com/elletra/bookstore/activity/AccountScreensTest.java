/*
 * Robolectric tests for the account screens: favorites, account balance, consumption history and
 * its detail, and borrow history. Each test first saves the phone 13912345678 through
 * Utils.saveUserInfo, then builds the activity and checks texts, toasts, row counts and the next
 * started activity. Date fields are set through the DatePickerDialog that the field opens. The
 * pull-to-refresh check sends raw touch events to the list and waits for the RefreshableView
 * header to hide.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.view.RefreshableView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Toast text shown when the finish date is earlier than the begin date.
     */
    private static final String WARN = "结束日期不能早于开始日期";

    private static <T extends Activity> T start(Class<T> c) {
        // Saved before the activity is built so that its setup shows this phone number; the other
        // saved fields are null.
        Utils.saveUserInfo(RuntimeEnvironment.getApplication(), "13912345678", null, null, null, null);
        return Robolectric.buildActivity(c).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles the main looper so that any work the click posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** Taps a date field, sets the picker to y-m-d (m from 1) and confirms. */
    private static void pick(Activity a, int id, int y, int m, int d) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence m - 1: pick(..., 2015, 11, 2) sets month 10, which
        // the field shows as 2015-11-02.
        dialog.updateDate(y, m - 1, d);
        // The positive button confirms the date, and idling lets the date-set callback run before
        // the field is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list down; the header shows, and hides once the refresh worker has posted its end. */
    private static void pullRefreshEnds(Activity a, ListView list) throws InterruptedException {
        // The header is child 0 of RefreshableView, added ahead of the inflated list.
        View header = ((RefreshableView) a.findViewById(R.id.refreshable_view)).getChildAt(0);
        // A drag from y=10 to y=200 covers 190 px, past RefreshableView's 60 dp threshold (60 px
        // at density 1.0); the move already starts the refresh, and the release is ignored because
        // the flag is set.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 200, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 10, 200, 0));
        assertEquals(View.VISIBLE, header.getVisibility());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // onRefresh runs on its own thread and the header is hidden through a post, so each round
        // sleeps to let that thread progress and then idles to run the posted hide; the loop gives
        // up after 200 rounds, about 10 s.
        for (int i = 0; i < 200 && header.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            looper.idle();
        }
        assertEquals(View.GONE, header.getVisibility());
    }

    @Test
    public void favoritesShowAccountDeleteARowAndClear() {
        FavoriteActivity a = start(FavoriteActivity.class);
        assertEquals("当前账号：13912345678", text(a, R.id.activity_favorite_current_account));
        ListView list = a.findViewById(R.id.activity_favorite_list_view);
        // Tapping the second action text of the first row deletes that row, after which one row
        // remains and it holds the book named below.
        list.getChildAt(0).findViewById(R.id.item_favorite_right_second_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("此生非你不爱", ((TextView) list.getChildAt(0)
                .findViewById(R.id.item_favorite_book_name_textView)).getText().toString());
        click(a, R.id.activity_favorite_clear);
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void accountBalanceShowsPhoneBalancesAndOpensHistory() {
        AccountBalanceActivity a = start(AccountBalanceActivity.class);
        assertEquals("当前账号：13912345678", text(a, R.id.activity_account_balance_balance));
        assertEquals("储值余额：0元", text(a, R.id.activity_account_balance_stored_balance));
        assertEquals("积分余额：0元", text(a, R.id.activity_account_balance_integral_balance));
        click(a, R.id.activity_account_balance_select_history_button);
        assertEquals(ConsumptionHistoryActivity.class.getName(), next(a));
    }

    @Test
    public void historyQueryComparesPaddedDates() {
        ConsumptionHistoryActivity a = start(ConsumptionHistoryActivity.class);
        // The first pair puts finish (2015-01-12) before begin (2015-11-02) and must warn;
        // swapped, no toast appears. Zero padding keeps text order equal to date order: 2015-02-01
        // sorts before 2015-10-01, while 2015-2-1 would sort after 2015-10-1.
        pick(a, R.id.activity_consumption_history_begin_date, 2015, 11, 2);
        pick(a, R.id.activity_consumption_history_finish_date, 2015, 1, 12);
        assertEquals("2015-11-02", text(a, R.id.activity_consumption_history_begin_date));
        assertEquals("2015-01-12", text(a, R.id.activity_consumption_history_finish_date));
        click(a, R.id.activity_consumption_history_inquire);
        assertEquals(WARN, ShadowToast.getTextOfLatestToast());

        // Reset clears earlier toasts, so shownToastCount counts only what the second query shows.
        ShadowToast.reset();
        pick(a, R.id.activity_consumption_history_begin_date, 2015, 1, 12);
        pick(a, R.id.activity_consumption_history_finish_date, 2015, 11, 2);
        click(a, R.id.activity_consumption_history_inquire);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void consumptionRowOpensDetailAndPullRefreshEnds() throws InterruptedException {
        ConsumptionHistoryActivity a = start(ConsumptionHistoryActivity.class);
        ListView list = a.findViewById(R.id.activity_consumption_history_listView);
        list.performItemClick(null, 0, 0);
        assertEquals(ConsumptionHistoryDetailActivity.class.getName(), next(a));
        pullRefreshEnds(a, list);
    }

    @Test
    public void consumptionDetailShowsTotalAndCountTimesPrice() {
        ConsumptionHistoryDetailActivity a = start(ConsumptionHistoryDetailActivity.class);
        // The total of 100 matches the row below, where a count of 2 times a price of 50 gives a
        // subtotal of 100.
        assertEquals("合计：100元", text(a, R.id.activity_consumption_detail_amount));
        ListView list = a.findViewById(R.id.activity_consumption_detail_list);
        View row = list.getChildAt(1); // after the header
        assertEquals("数量：2", ((TextView) row.findViewById(R.id.item_consumption_detail_count)).getText().toString());
        assertEquals("单价：50", ((TextView) row.findViewById(R.id.item_consumption_detail_price)).getText().toString());
        assertEquals("小计：100", ((TextView) row.findViewById(R.id.item_consumption_detail_amount)).getText().toString());
    }

    @Test
    public void borrowHistoryShowsPhoneWarnsOpensBookAndRefreshes() throws InterruptedException {
        BorrowHistoryActivity a = start(BorrowHistoryActivity.class);
        assertEquals("当前账号：13912345678", text(a, R.id.activity_borrow_history_current_account));
        assertEquals("累计：100册", text(a, R.id.activity_borrow_history_accumulated_borrow));
        // A begin date in 2099 lies after any current finish date, so the query has to warn.
        pick(a, R.id.activity_borrow_history_begin_date, 2099, 1, 1); // finish stays today
        click(a, R.id.activity_borrow_history_inquire);
        assertEquals(WARN, ShadowToast.getTextOfLatestToast());
        ListView list = a.findViewById(R.id.activity_borrow_history_listView);
        list.performItemClick(null, 1, 1);
        assertEquals(BooksDetailsActivity.class.getName(), next(a));
        pullRefreshEnds(a, list);
    }
}
