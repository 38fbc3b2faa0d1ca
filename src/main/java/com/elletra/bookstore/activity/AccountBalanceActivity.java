/*
 * Displays the account balance screen. The current account comes from the stored user info map,
 * while the stored and integral balances are shown as fixed zero amounts. A button opens the
 * consumption history screen through a shared intent listener.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.Utils;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.IntentActivityListener;

import java.util.Map;

/**
 * 账户余额
 */
public class AccountBalanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        setTitle(R.string.account_balance);

        TextView accountNumber = (TextView) findViewById(R.id.activity_account_balance_balance);
        TextView balance = (TextView) findViewById(R.id.activity_account_balance_stored_balance);
        TextView integralBalance = (TextView) findViewById(R.id.activity_account_balance_integral_balance);
        Button selectHistory = (Button) findViewById(R.id.activity_account_balance_select_history_button);
        // The phone entry is read from the map returned by Utils.loadUserInfo; if that key is
        // absent, get returns null and the label shows the text null after the account prefix.
        Map<String, String> infoMap = Utils.loadUserInfo(this);
        //当前账号
        accountNumber.setText(getString(R.string.current_account)+ infoMap.get("phone"));
        //储值余额
        balance.setText(getString(R.string.balance) + "0" + getString(R.string.yuan));
        //积分余额
        integralBalance.setText(getString(R.string.integral) + "0" + getString(R.string.yuan));
        //交易记录界面
        selectHistory.setOnClickListener(new IntentActivityListener(this, ConsumptionHistoryActivity.class));
    }
}
