/*
 * Robolectric test for the short-message list. It opens the list with two messages, each showing
 * an unread mark, then taps the second one. Only that row's mark should hide, and the detail
 * screen it opens must show that row's title, time and content.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortMessageTest {

    /**
     * Returns the visibility of the unread mark in the given visible row.
     */
    private int mark(ListView list, int row) {
        return list.getChildAt(row).findViewById(R.id.item_activity_short_message_list_have_imageView).getVisibility();
    }

    private String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void tapMarksReadAndOpensDetail() {
        ShortMessageListActivity a = Robolectric.buildActivity(ShortMessageListActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.activity_short_message_list_listView);
        assertEquals(2, list.getChildCount());
        assertEquals(View.VISIBLE, mark(list, 0));
        assertEquals(View.VISIBLE, mark(list, 1));
        View row = list.getChildAt(1);
        // Calls the list's item-click handling for position 1 and id 1, the second row, as a user
        // tap would.
        list.performItemClick(row, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, mark(list, 0));
        // Only the tapped row loses its mark; the first row still shows it.
        assertEquals(View.INVISIBLE, mark(list, 1));
        Intent open = shadowOf(a).getNextStartedActivity();
        // The detail screen is built from the intent the tap started, and its decor view lets the
        // helper search the whole window.
        View d = Robolectric.buildActivity(ShortMessageServiceDetailsActivity.class, open).setup().get().getWindow().getDecorView();
        assertEquals(text(row, R.id.item_activity_short_message_list_title_textView), text(d, R.id.activity_short_message_service_detail_title));
        assertEquals(text(row, R.id.item_activity_short_message_list_time_textView), text(d, R.id.activity_short_message_service_detail_time));
        assertEquals(text(row, R.id.item_activity_short_message_list_content_textView), text(d, R.id.activity_short_message_service_detail_content));
        // Pins the second message's title, so the comparisons above are not between two empty
        // texts.
        assertEquals("欢迎使用悦心图书软件", text(d, R.id.activity_short_message_service_detail_title));
    }
}
