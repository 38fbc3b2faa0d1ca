/*
 * Opens a message detail screen when a row of the message list is tapped. onItemClick first flags
 * that row in the adapter's tag list and asks the adapter to redraw, then copies the row's title,
 * time and content into a Bundle and starts ShortMessageServiceDetailsActivity from the list
 * activity. The adapter's tags and listData are both read by the same position, so both lists must
 * hold an entry for every row.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elletra.bookstore.activity.ShortMessageListActivity;
import com.elletra.bookstore.activity.ShortMessageServiceDetailsActivity;
import com.elletra.bookstore.adapter.ShortMessageListAdapter;
import com.elletra.bookstore.data.ShortMessageListData;

import java.util.List;

public class IntentShortMessageDetailListener implements AdapterView.OnItemClickListener {
    private ShortMessageListActivity shortMessageListActivity;
    private List<ShortMessageListData> listData;
    private ShortMessageListAdapter adapter;

    public IntentShortMessageDetailListener(ShortMessageListActivity shortMessageListActivity, List<ShortMessageListData> listData, ShortMessageListAdapter adapter) {
        this.shortMessageListActivity = shortMessageListActivity;
        this.listData = listData;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<Boolean> tags = adapter.getTags();
        // Setting only when false leaves an already-true flag alone; either way that position ends
        // up true before the redraw.
        if (!tags.get(position)) {
            tags.set(position, true);
        }
        adapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", listData.get(position).getShortMessageTitle());
        bundle.putCharSequence("time", listData.get(position).getGetShortMessageTime());
        bundle.putCharSequence("content", listData.get(position).getGetShortMessageContent());
        Intent intent = new Intent();
        intent.setClass(shortMessageListActivity, ShortMessageServiceDetailsActivity.class);
        intent.putExtras(bundle);
        shortMessageListActivity.startActivity(intent);
    }
}
