/*
 * Click handler that compares the begin and finish dates stored on the BaseActivity and shows a
 * short toast when begin is later; otherwise it does nothing.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class BorrowHistoryListener implements View.OnClickListener{

    private BaseActivity baseActivity;

    public BorrowHistoryListener(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onClick(View v) {
        // Both values are yyyyMMdd numbers, so numeric order matches calendar order.
        if(baseActivity.getCompareBeginDate()>baseActivity.getCompareFinishDate()){
            Toast.makeText(baseActivity,R.string.finish_greater_than_begin,Toast.LENGTH_SHORT).show();
        }
    }
}
