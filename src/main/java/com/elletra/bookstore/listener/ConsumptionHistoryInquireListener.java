/*
 * Click handler that shows a short toast when the BaseActivity's begin date is later than its
 * finish date; in every other case the click does nothing.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;

public class ConsumptionHistoryInquireListener implements View.OnClickListener{

    private BaseActivity consumptionHistoryActivity;

    public ConsumptionHistoryInquireListener(BaseActivity consumptionHistoryActivity){
        this.consumptionHistoryActivity = consumptionHistoryActivity;
    }

    @Override
    public void onClick(View v) {
        // The dates are compared as yyyyMMdd longs, as the date-picker listeners store them.
        if(consumptionHistoryActivity.getCompareBeginDate()>consumptionHistoryActivity.getCompareFinishDate()){
            Toast.makeText(consumptionHistoryActivity,R.string.finish_greater_than_begin,Toast.LENGTH_SHORT).show();
        }
    }
}
