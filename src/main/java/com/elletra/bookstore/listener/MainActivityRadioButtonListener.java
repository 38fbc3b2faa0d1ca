/*
 * Swaps the fragment shown in MainActivity's activity_main_fragment container when the radio group
 * selection changes. Each change builds four new fragment instances, replaces the container with
 * the one matching checkedId and commits the transaction; the other three are discarded. Because a
 * new instance is made every time, returning to a tab shows a fresh fragment rather than the one
 * shown before.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.elletra.R;
import com.elletra.bookstore.activity.MainActivity;
import com.elletra.bookstore.fragment.BorrowBookFragment;
import com.elletra.bookstore.fragment.MultipleShopFragment;
import com.elletra.bookstore.fragment.MyFragment;
import com.elletra.bookstore.fragment.TaoBookFragment;

public class MainActivityRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
    private MainActivity mainActivity;

    public MainActivityRadioButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BorrowBookFragment borrowBookFragment = new BorrowBookFragment();
        TaoBookFragment taoBookFragment = new TaoBookFragment();
        MultipleShopFragment multipleShopFragment = new MultipleShopFragment();
        MyFragment myFragment = new MyFragment();
        FragmentTransaction transaction = mainActivity.getSupportFragmentManager().beginTransaction();
        if (R.id.borrow_book == checkedId) {
            transaction.replace(R.id.activity_main_fragment, borrowBookFragment);
        } else if (R.id.tao_book == checkedId) {
            transaction.replace(R.id.activity_main_fragment, taoBookFragment);
        } else if (R.id.multiple_shop == checkedId) {
            transaction.replace(R.id.activity_main_fragment, multipleShopFragment);
        } else {
            transaction.replace(R.id.activity_main_fragment, myFragment);
        }
        transaction.commit();
    }
}
