/*
 * Shows the recommended-borrow list with pull-down refresh and pull-up load-more. onCreate colours
 * the two balance lines, fills the list with three fixed book entries and binds it through
 * showListView. MyListView calls back onLoad or onReFlash, and each posts a handler that runs two
 * seconds later with this activity, the list view and the shared list. getLoadData and
 * getReFlashData append to that same list, and later showListView calls hand it to the existing
 * adapter.
 */
package com.elletra.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.AddBorrowAdapter;
import com.elletra.bookstore.base.BaseFragmentActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.handler.OnLoadHandler;
import com.elletra.bookstore.handler.OnReFlashHandler;
import com.elletra.bookstore.listener.AddBorrowIntentBookDetailListener;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

/**
 * 荐借界面
 */
public class AddBorrowActivity extends BaseFragmentActivity implements MyListView.ILoadListener {

    /**
     * 下拉刷新Listview
     */
    private MyListView listView;
    /**
     * 荐借界面列表适配器
     */
    private AddBorrowAdapter addBorrowAdapter;
    /**
     * 荐借界面列表数据
     */
    private ArrayList<AddBorrowData> list;
    /**
     * 可用余额
     */
    private TextView availableBalanceTextView;
    /**
     * 预冻结余额
     */
    private TextView alreadyBlockBalanceTextView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_borrow);
        setTitle(getString(R.string.add_interface));
        // init must run before addBorrowString, which writes into the two balance views that init
        // looks up; without it those fields are still null.
        init();
        //余额数字着色显示
        addBorrowString(500, 50);
        //获取数据
        list = new ArrayList<>();
        // The list has to exist before getData, which adds three entries to it; showListView then
        // binds those entries.
        getData();
        //绑定listView,填充数据并监听事件
        showListView(list);
    }

    private void init() {
        listView = (MyListView) findViewById(R.id.activity_add_borrow_listView);
        availableBalanceTextView = (TextView) findViewById(R.id.activity_add_borrow_available_balance_textView);
        alreadyBlockBalanceTextView = (TextView) findViewById(R.id.activity_add_borrow_already_block_balance_textView);
    }


    /**
     * Formats each amount into its string resource, then colours the text from a fixed offset to
     * the end: the available line from character 4 and the frozen line from character 5, so the
     * leading characters keep the default colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from
     * spreading onto text inserted at either edge. Each formatted string must be at least that
     * long, or setSpan throws.
     */
    private void addBorrowString(int availableBalance, int alreadyBlockBalance) {
        String str = String.format(getResources().getString(R.string.available_balance), availableBalance);
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#49ade2")), 4, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        availableBalanceTextView.setText(spannableString);

        String str1 = String.format(getResources().getString(R.string.already_block_balance), alreadyBlockBalance);
        SpannableString spannableString1 = new SpannableString(str1);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#848484")), 5, str1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alreadyBlockBalanceTextView.setText(spannableString1);
    }

    /**
     * 获取数据
     */
    private void getData() {

        // Adds three identical entries, each a new object, so the rows do not share state.
        for (int i = 0; i < 3; i++) {
            AddBorrowData addBorrow = new AddBorrowData();
            addBorrow.setBookImage(R.drawable.shu);
            addBorrow.setBookName("梁 上缘一");
            addBorrow.setBorrowFreeze(50);
            addBorrow.setBorrowFrequency(60);
            list.add(addBorrow);
        }
    }

    /**
     * 加载更多数据
     */
    public void getLoadData() {

        // The loop runs once, so each call appends exactly one entry to the end of the list.
        for (int i = 0; i < 1; i++) {

            AddBorrowData addBorrow = new AddBorrowData();
            addBorrow.setBookImage(R.drawable.shu);
            addBorrow.setBookName("围城");
            addBorrow.setBorrowFreeze(50);
            addBorrow.setBorrowFrequency(60);
            list.add(addBorrow);
        }
    }

    /**
     * 刷新数据
     */
    public void getReFlashData() {

        // Appends one entry at the end of the list rather than the start, so a refresh places its
        // item after the existing rows.
        for (int i = 0; i < 1; i++) {

            AddBorrowData addBorrow = new AddBorrowData();
            addBorrow.setBookImage(R.drawable.shu);
            addBorrow.setBookName("黄金岁月");
            addBorrow.setBorrowFreeze(50);
            addBorrow.setBorrowFrequency(60);
            list.add(addBorrow);
        }
    }

    /**
     * 监听上拉事件
     */
    @Override
    public void onLoad() {
        // new Handler() binds to the looper of the thread that calls onLoad, and OnLoadHandler
        // runs on that thread after 2000 ms with the same list instance this activity fills.
        new Handler().postDelayed(new OnLoadHandler(this, listView, list), 2000);
    }

    /**
     * 监听下拉事件
     */
    @Override
    public void onReFlash() {
        // Same scheme as onLoad, but posting OnReFlashHandler with the same list after 2000 ms.
        new Handler().postDelayed(new OnReFlashHandler(this, listView, list), 2000);
    }


    /**
     * The first call wires everything: it registers this activity for load and refresh callbacks,
     * creates the adapter over the list and attaches AddBorrowIntentBookDetailListener for item
     * clicks. Once the adapter exists, later calls only pass the list to onDataChanged, so the
     * callbacks and click listener are never registered twice.
     */
    public void showListView(ArrayList<AddBorrowData> list) {//显示ListView方法
        if (addBorrowAdapter == null) {
            listView.setInterFace(AddBorrowActivity.this);//传接口
            addBorrowAdapter = new AddBorrowAdapter(list, this, true);
            listView.setAdapter(addBorrowAdapter);
            listView.setOnItemClickListener(new AddBorrowIntentBookDetailListener(this));
        } else {
            addBorrowAdapter.onDataChanged(list);
        }
    }
}
