/*
 * Shows the favourites screen: an account header, a list of saved books and a clear button, inside
 * a pull-down refreshable view. The adapter is created first because the clear button's
 * FavoriteActivityDeleteOnClickListener takes that same adapter. The account comes from stored
 * user info, and the total count is a fixed string.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.adapter.FavoriteAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.FavoriteActivityDeleteOnClickListener;
import com.elletra.bookstore.listener.PullToRefreshListener;
import com.elletra.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FavoriteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        setTitle(R.string.favorite);

        TextView currentAccount = (TextView) findViewById(R.id.activity_favorite_current_account);
        TextView accumulatedBorrow = (TextView) findViewById(R.id.activity_favorite_accumulated_borrow);
        Button clear = (Button) findViewById(R.id.activity_favorite_clear);
        ListView favorite = (ListView) findViewById(R.id.activity_favorite_list_view);
        // Created before the clear listener below, which is given this exact instance.
        FavoriteAdapter favoriteAdapter = new FavoriteAdapter(getList(), this);
        favorite.setAdapter(favoriteAdapter);
        clear.setOnClickListener(new FavoriteActivityDeleteOnClickListener(favoriteAdapter));
        Map<String, String> infoMap = Utils.loadUserInfo(this);
        currentAccount.setText(getString(R.string.current_account) + infoMap.get("phone"));
        // The count 2 is a literal matching the two rows from getList; it is not derived from the
        // list size.
        accumulatedBorrow.setText(getString(R.string.accumulated_borrow) + "2" + getString(R.string.stock_balance));

        RefreshableView refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        PullToRefreshListener pullToRefreshListener = new PullToRefreshListener(refreshableView);
        refreshableView.setOnRefreshListener(pullToRefreshListener, 0);
    }

    /**
     * 测试数据
     *
     * @return 测试数据
     */
    private List<AddBorrowData> getList() {

        // The two rows differ in kind. The first sets a borrow freeze amount and one state. The
        // second sets a remaining time of 3 and another state, and no freeze amount.
        List<AddBorrowData> arrayList = new ArrayList<>();

        AddBorrowData addBorrow = new AddBorrowData();
        addBorrow.setBookImage(R.drawable.shu);
        addBorrow.setBookName("梁 上缘一");
        addBorrow.setBorrowFreeze(50);
        addBorrow.setBorrowFrequency(60);
        addBorrow.setBookState("待借阅");
        arrayList.add(addBorrow);

        addBorrow = new AddBorrowData();
        addBorrow.setBookImage(R.drawable.shu);
        addBorrow.setBookName("此生非你不爱");
        addBorrow.setTimeRemaining(3);
        addBorrow.setBorrowFrequency(60);
        addBorrow.setBookState("已借阅");
        arrayList.add(addBorrow);

        return arrayList;
    }
}
