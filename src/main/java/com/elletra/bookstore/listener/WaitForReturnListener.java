/*
 * Click handler for a "待还" (awaiting return) button that only shows a short toast with that text
 * on the given activity, and changes no state.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

/**
 * 待还按键，只显示提示
 */
public class WaitForReturnListener implements View.OnClickListener{

    private FragmentActivity fragmentActivity;

    public WaitForReturnListener(FragmentActivity fragmentActivity){
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity,"待还",Toast.LENGTH_SHORT).show();
    }
}
