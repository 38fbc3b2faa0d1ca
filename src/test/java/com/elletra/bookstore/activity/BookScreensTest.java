/*
 * Robolectric tests for the ISBN borrow screen, the book details screen and the add-borrow list.
 * Each screen is built through resume, and the main looper is idled once before the tests click
 * views, read TextViews by id, and check toasts and the next started activity. The add-borrow test
 * drives the list with slow synthetic drags, advancing looper time after each one so the list's
 * refresh or load can complete.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.AddBorrowData;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ISBN borrow, book details and the add-borrow list. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {

    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // idleFor(0) runs the tasks already due on the main looper without moving the clock.
        idleFor(0);
        return activity;
    }

    private static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void isbnBorrow() {
        ScanningBorrowActivity activity = open(ScanningBorrowActivity.class);
        EditText isbn = activity.findViewById(R.id.activity_scanning_borrow_isbn_editText);
        View commit = activity.findViewById(R.id.activity_scanning_borrow_commit_button);

        // With an empty ISBN, commit only warns and starts no activity.
        commit.performClick();
        assertEquals("请输入ISBN号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The hint is empty while the field has focus and comes back as the prompt once focus
        // moves to the commit button.
        isbn.requestFocus();
        assertNull(isbn.getHint());
        commit.requestFocus();
        assertEquals("请输入ISBN号", isbn.getHint().toString());

        isbn.setText("9787020002207");
        commit.performClick();
        assertEquals(BooksDetailsActivity.class.getName(), next(activity));
    }

    @Test
    public void bookDetails() {
        BooksDetailsActivity activity = open(BooksDetailsActivity.class);
        View root = activity.getWindow().getDecorView();
        assertEquals("秘密花园、魔法森林 ￥63.00 借阅60次",
                text(root, R.id.item_activity_books_details_head_book_detail_textView));
        assertEquals("作者：张三", text(root, R.id.item_activity_books_details_head_author_name_textView));
        assertEquals("书号：1234567890", text(root, R.id.item_activity_books_details_head_book_id_textView));
        assertEquals("出版社：北京出版社", text(root, R.id.item_activity_books_details_head_publishing_company_textView));
        ListView stock = activity.findViewById(R.id.activity_books_details_listView);
        assertEquals("A分馆 库存20本", ((TextView) stock.getChildAt(1)).getText().toString());
        assertEquals("B分馆 库存20本", ((TextView) stock.getChildAt(2)).getText().toString());

        activity.findViewById(R.id.activity_books_details_make_sure_borrow_textView).performClick();
        assertEquals(AddBorrowActivity.class.getName(), next(activity));

        activity.findViewById(R.id.activity_books_details_append_favorite_textView).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Favoriting finishes the screen only after a delay, and 2 s of looper time is enough for
        // it to happen.
        idleFor(2);
        assertTrue(activity.isFinishing());
    }

    /** A slow drag (no fling), then the time for the list's 2 s refresh or load. */
    private static void drag(View view, float fromY, float toY) {
        // All events share the down time t, with event times 0, 100, 200 and 1000 ms after it; the
        // 800 ms pause at the same y before ACTION_UP leaves almost no velocity, so the list does
        // not fling.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, 50, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, toY, 0));
        idleFor(2);
    }

    private static String lastBook(ListView list) {
        // The footer is the last position, so count - 2 is the last data row.
        return ((AddBorrowData) list.getItemAtPosition(list.getCount() - 2)).getBookName();
    }

    @Test
    public void addBorrowList() {
        AddBorrowActivity activity = open(AddBorrowActivity.class);
        TextView available = activity.findViewById(R.id.activity_add_borrow_available_balance_textView);
        assertEquals("可用余额500元", available.getText().toString());
        Spanned spans = (Spanned) available.getText();
        // Characters 4 to 7 of 可用余额500元 are "500", and that range must carry the color 0xff49ade2.
        assertEquals(0xff49ade2, spans.getSpans(4, 7, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals("预冻结余额50元", text(activity.getWindow().getDecorView(), R.id.activity_add_borrow_already_block_balance_textView));

        ListView list = activity.findViewById(R.id.activity_add_borrow_listView);
        int count = list.getCount(); // header, 3 rows, footer
        // Pulling down at the top adds one row at the end, 黄金岁月.
        drag(list, 10, 300); // pull down at the top
        assertEquals(count + 1, list.getCount());
        assertEquals("黄金岁月", lastBook(list));
        // Dragging up brings the footer into view, which loads one more row, 围城.
        drag(list, 300, 10); // scroll to the end
        assertEquals(count + 2, list.getCount());
        assertEquals("围城", lastBook(list));

        View row = list.getChildAt(1);
        row.findViewById(R.id.item_add_borrow_make_sure_image_button).performClick();
        // Borrowing from a row removes it, so the count drops from count + 2 to count + 1.
        assertEquals("借阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals(count + 1, list.getCount());

        // row is child 1, so its adapter position is the first visible position plus 1.
        list.performItemClick(row, list.getFirstVisiblePosition() + 1, 0);
        assertEquals(BooksDetailsActivity.class.getName(), next(activity));
    }
}
