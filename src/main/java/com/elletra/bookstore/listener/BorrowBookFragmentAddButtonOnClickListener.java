/*
 * Click handler for the borrow fragment's add button: it shows a short toast, then starts
 * ScanningBorrowActivity through the fragment.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elletra.bookstore.activity.ScanningBorrowActivity;
import com.elletra.bookstore.fragment.BorrowBookFragment;

public class BorrowBookFragmentAddButtonOnClickListener implements View.OnClickListener{

    private BorrowBookFragment borrowBookFragment;

    public BorrowBookFragmentAddButtonOnClickListener(BorrowBookFragment borrowBookFragment){
        this.borrowBookFragment = borrowBookFragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(borrowBookFragment.getActivity(),"功能尚不完善",Toast.LENGTH_SHORT).show();
        //弹出扫描仪
        Intent intent = new Intent();
        // getActivity() supplies the Context and returns null when the fragment is detached, so
        // this click must arrive while the fragment is attached.
        intent.setClass(borrowBookFragment.getActivity(),ScanningBorrowActivity.class);
        borrowBookFragment.startActivity(intent);
    }
}
