/*
 * Shows the transaction history screen. It has begin and finish date pickers, a query button, and
 * a transaction list whose item clicks go to IntentConsumptionHistoryDetailListener. A header
 * shows the account and a total in yuan, and the screen supports pull-down refresh. onCreate runs
 * init before filling the header; the account, total and rows are fixed literals.
 */
package com.elletra.bookstore.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.ConsumptionHistoryAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.ConsumptionData;
import com.elletra.bookstore.listener.ConsumptionHistoryInquireListener;
import com.elletra.bookstore.listener.DatePickerBeginListener;
import com.elletra.bookstore.listener.DatePickerFinishListener;
import com.elletra.bookstore.listener.DatePickerListener;
import com.elletra.bookstore.listener.IntentConsumptionHistoryDetailListener;
import com.elletra.bookstore.listener.PullToRefreshListener;
import com.elletra.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 交易记录
 */

public class ConsumptionHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consumption_history);
        setTitle(R.string.consumption_history);
        init();
        // Both header arguments are literals, not read from stored user info as in the borrow
        // history screen.
        consumptionHistory("13800000000", 1000);

        RefreshableView refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        PullToRefreshListener pullToRefreshListener = new PullToRefreshListener(refreshableView);
        refreshableView.setOnRefreshListener(pullToRefreshListener, 0);
    }

    /**
     * 头部显示
     * @param currentAccount 电话号码
     * @param accumulatedConsumption 累计消费
     */
    private void consumptionHistory(String currentAccount, int accumulatedConsumption) {

        // The header views are found with the activity_borrow_history ids, so the consumption
        // layout has to declare views with those ids. Otherwise findViewById returns null and
        // setText throws.
        TextView currentAccountTextView = (TextView) findViewById(R.id.activity_borrow_history_current_account);
        TextView accumulatedConsumptionTextView = (TextView) findViewById(R.id.activity_borrow_history_accumulated_borrow);

        currentAccountTextView.setText(getResources().getString(R.string.current_account) + currentAccount);
        accumulatedConsumptionTextView.setText(getResources().getString(R.string.accumulated_consumption) + accumulatedConsumption + getString(R.string.yuan));
    }

    /**
     * 查询按钮功能
     */
    public void init() {

        TextView beginDate = (TextView) findViewById(R.id.activity_consumption_history_begin_date);
        TextView finishDate = (TextView) findViewById(R.id.activity_consumption_history_finish_date);
        Button inquire = (Button) findViewById(R.id.activity_consumption_history_inquire);

        // As in the borrow history screen, one Calendar supplies today's date to both dialogs.
        // Each dialog is built once and reused through its DatePickerListener.
        Calendar ca = Calendar.getInstance();
        DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, new DatePickerBeginListener(beginDate, this), ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
        beginDate.setOnClickListener(new DatePickerListener(this, datePickerDialog1));

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerFinishListener(finishDate, this), ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
        finishDate.setOnClickListener(new DatePickerListener(this, datePickerDialog));

        inquire.setOnClickListener(new ConsumptionHistoryInquireListener(this));

        ListView listView = (ListView) findViewById(R.id.activity_consumption_history_listView);
        listView.setAdapter(new ConsumptionHistoryAdapter(getList(), this));
        // Item clicks are handled by IntentConsumptionHistoryDetailListener, which receives this
        // activity.
        listView.setOnItemClickListener(new IntentConsumptionHistoryDetailListener(this));
    }

    /**
     * A single ConsumptionData is created before the loop and given the same values on each pass.
     * The list therefore holds that one object twice, and both rows show identical data.
     */
    public List<ConsumptionData> getList() {

        List<ConsumptionData> arrayList = new ArrayList<>();
        ConsumptionData consumptionData = new ConsumptionData();
        for (int i = 0; i < 2; i++) {
            consumptionData.setSeats("2154787846464");
            consumptionData.setTime("13:22:22");
            consumptionData.setDate("2015-07-08");
            consumptionData.setConsumptionMoney(100);
            arrayList.add(consumptionData);
        }
        return arrayList;
    }
}
