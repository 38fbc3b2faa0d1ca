/*
 * Message-list screen filled with locally built sample messages. getList creates two entries with
 * the same title, icon and content, each stamped with the current time. Both the adapter and the
 * item-click listener receive such a list. A RefreshableView wraps the list and is given a
 * PullToRefreshListener built around that same view.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.elletra.R;
import com.elletra.bookstore.adapter.ShortMessageListAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.ShortMessageListData;
import com.elletra.bookstore.listener.IntentShortMessageDetailListener;
import com.elletra.bookstore.listener.PullToRefreshListener;
import com.elletra.bookstore.view.RefreshableView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShortMessageListActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_short_message_list);
		setTitle(getString(R.string.short_message_list));
		init();
	}

	private void init() {
		ListView listView = (ListView) findViewById(R.id.activity_short_message_list_listView);
		ShortMessageListAdapter shortMessageListAdapter = new ShortMessageListAdapter(getList(),this);
		listView.setAdapter(shortMessageListAdapter);
		// getList is called again here, so the listener holds a second list rather than the
		// adapter's; the entries match, but their timestamps may differ.
		listView.setOnItemClickListener(new IntentShortMessageDetailListener(this, getList(), shortMessageListAdapter));
		RefreshableView refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
		refreshableView.setOnRefreshListener(new PullToRefreshListener(refreshableView), 0);
	}

	private List<ShortMessageListData> getList() {
		List<ShortMessageListData> list = new ArrayList<ShortMessageListData>();
		for (int i = 0; i < 2; i++) {
			ShortMessageListData data = new ShortMessageListData();
			data.setHaveImage(R.drawable.yuan);
			data.setShortMessageTitle("欢迎使用悦心图书软件");			
			// The pattern gives the date with unit characters after year, month and day, followed
			// by a 24-hour time. The time is read inside the loop, so each entry gets its own
			// moment.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
			Date date = new Date(System.currentTimeMillis());
			data.setGetShortMessageTime(sdf.format(date));
			data.setGetShortMessageContent("欢迎您使用我们的图书软件，"
					+ "我们一定为您提供优质且方便快捷的体验！");
			list.add(data);
		}
		return list;
	}
}
