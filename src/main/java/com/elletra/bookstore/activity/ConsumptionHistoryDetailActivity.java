/*
 * Shows one transaction's details: a fixed total amount, and a list headed by the
 * head_consumption_list view whose rows give book name, count and price, inside a pull-down
 * refreshable view.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.ConsumptionDetailListViewAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.ConsumptionHistoryData;
import com.elletra.bookstore.listener.PullToRefreshListener;
import com.elletra.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录详情
 */

public class ConsumptionHistoryDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consumption_history_detail);
        setTitle(R.string.detail);

        TextView amount = (TextView) findViewById(R.id.activity_consumption_detail_amount);
        ListView consumptionList = (ListView) findViewById(R.id.activity_consumption_detail_list);
        RefreshableView refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        amount.setText(getString(R.string.amount) + "100"+ getString(R.string.yuan));

        // The header is added before setAdapter, as older platform versions require. It occupies
        // list position 0, so adapter rows start at position 1 in any position-based callback.
        View view = View.inflate(this, R.layout.head_consumption_list, null);
        consumptionList.addHeaderView(view);
        ConsumptionDetailListViewAdapter listViewAdapter = new ConsumptionDetailListViewAdapter(getList(), this);
        consumptionList.setAdapter(listViewAdapter);

        PullToRefreshListener pullToRefreshListener = new PullToRefreshListener(refreshableView);
        refreshableView.setOnRefreshListener(pullToRefreshListener, 0);
    }

    /**
     * Two separate objects with identical values, each naming a book with a count of 2 and a price
     * of 50.
     */
    private List<ConsumptionHistoryData> getList() {

        List<ConsumptionHistoryData> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ConsumptionHistoryData data = new ConsumptionHistoryData();
            data.setBookName("梁 上缘一");
            data.setBookCount(2);
            data.setBookPrice(50);
            arrayList.add(data);
        }
        return arrayList;
    }
}
