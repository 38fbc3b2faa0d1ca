/*
 * Click handler that only shows a short toast on the host FragmentActivity; it does no navigation
 * and changes no data.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

public class BorrowBookFragmentViewPagerOnClickListener implements View.OnClickListener{

    private FragmentActivity fragmentActivity;

    public BorrowBookFragmentViewPagerOnClickListener(FragmentActivity fragmentActivity){
        this.fragmentActivity = fragmentActivity;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity,"暂未开放，敬请期待",Toast.LENGTH_SHORT).show();
    }
}
