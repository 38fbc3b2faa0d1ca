/*
 * Item-click listener for the transaction list. Any row starts ConsumptionHistoryDetailActivity
 * from the held ConsumptionHistoryActivity with no extras, so this intent does not tell the detail
 * screen which row was clicked.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.elletra.bookstore.activity.ConsumptionHistoryActivity;
import com.elletra.bookstore.activity.ConsumptionHistoryDetailActivity;

/**
 * 点击交易记录跳转到交易详情
 */
public class IntentConsumptionHistoryDetailListener implements AdapterView.OnItemClickListener {
    /**
     * Typed as the concrete activity, so this listener can only be built for that screen.
     */
    private ConsumptionHistoryActivity consumptionHistoryActivity;

    public IntentConsumptionHistoryDetailListener(ConsumptionHistoryActivity consumptionHistoryActivity) {
        this.consumptionHistoryActivity = consumptionHistoryActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(consumptionHistoryActivity, ConsumptionHistoryDetailActivity.class);
        consumptionHistoryActivity.startActivity(intent);
    }
}
