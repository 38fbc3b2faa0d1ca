/*
 * Shows the borrow history screen. It has a header with the current account and a borrowed-books
 * total, begin and finish date pickers with a query button, a list of past borrows, and pull-down
 * refresh. onCreate calls init to wire the pickers, query button and list, then fills the header
 * from stored user info and a fixed total of 100. The list rows are fixed literals built locally.
 */
package com.elletra.bookstore.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.adapter.BorrowHistoryBaseAdapter;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.AddBorrowIntentBookDetailListener;
import com.elletra.bookstore.listener.BorrowHistoryListener;
import com.elletra.bookstore.listener.DatePickerBeginListener;
import com.elletra.bookstore.listener.DatePickerFinishListener;
import com.elletra.bookstore.listener.DatePickerListener;
import com.elletra.bookstore.listener.PullToRefreshListener;
import com.elletra.bookstore.view.RefreshableView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 借阅记录
 */

public class BorrowHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_borrow_history);
        setTitle(R.string.borrow_history);
        init();
        // If the stored info has no phone entry, get returns null and the account line ends with
        // the text null.
        Map<String, String> infoMap = Utils.loadUserInfo(this);
        borrowHistory(infoMap.get("phone"), 100);

        //下拉刷新
        RefreshableView refreshableView = (RefreshableView) findViewById(R.id.refreshable_view);
        // The listener is constructed with the same RefreshableView it is then registered on.
        PullToRefreshListener pullToRefreshListener = new PullToRefreshListener(refreshableView);
        refreshableView.setOnRefreshListener(pullToRefreshListener, 0);
    }

    /**
     * 借阅记录头部字体样式
     * @param account 当前账号
     * @param borrowMoney 累计借阅册数
     */
    private void borrowHistory(String account, int borrowMoney) {

        TextView currentAccount = (TextView) findViewById(R.id.activity_borrow_history_current_account);
        TextView accumulatedBorrow = (TextView) findViewById(R.id.activity_borrow_history_accumulated_borrow);

        // The header uses plain concatenation with no spans. The count line reuses the
        // accumulated_consumption label followed by the book_ce unit string.
        currentAccount.setText(getResources().getString(R.string.current_account) + account);
        accumulatedBorrow.setText(getResources().getString(R.string.accumulated_consumption) + borrowMoney + getString(R.string.book_ce));
    }

    /**
     * 查询历史记录
     */
    public void init() {

        TextView beginDateTextView = (TextView) findViewById(R.id.activity_borrow_history_begin_date);
        TextView finishDateTextView = (TextView) findViewById(R.id.activity_borrow_history_finish_date);
        Button inquireButton = (Button) findViewById(R.id.activity_borrow_history_inquire);
        ListView borrowHistory = (ListView) findViewById(R.id.activity_borrow_history_listView);
        borrowHistory.setAdapter(new BorrowHistoryBaseAdapter(getList(), this));
        borrowHistory.setOnItemClickListener(new AddBorrowIntentBookDetailListener(this));


        // One Calendar snapshot gives both dialogs today's year, month and day as their starting
        // date. Calendar.MONTH is zero-based, which is the form DatePickerDialog takes. Each
        // dialog is created once here and handed to its own DatePickerListener.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog1 = new DatePickerDialog(this, new DatePickerBeginListener(beginDateTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        beginDateTextView.setOnClickListener(new DatePickerListener(this, dialog1));

        DatePickerDialog dialog2 = new DatePickerDialog(this, new DatePickerFinishListener(finishDateTextView, this), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        finishDateTextView.setOnClickListener(new DatePickerListener(this, dialog2));

        inquireButton.setOnClickListener(new BorrowHistoryListener(this));
    }


    /**
     * Builds two rows that differ only in cover image: index 0 gets one drawable and index 1
     * another. The name and both dates are the same fixed strings.
     */
    private List<AddBorrowData> getList() {

        List<AddBorrowData> arrayList = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            AddBorrowData addBorrow = new AddBorrowData();
            if (i == 0) {
                addBorrow.setBookImage(R.drawable.shu);
            }
            if (i == 1) {
                addBorrow.setBookImage(R.drawable.me_and_you_book);
            }
            addBorrow.setBookName("梁 上缘一");
            addBorrow.setBeginDate("2015年7月8日");
            addBorrow.setFinishDate("2015年7月12日");
            arrayList.add(addBorrow);
        }
        return arrayList;
    }
}
