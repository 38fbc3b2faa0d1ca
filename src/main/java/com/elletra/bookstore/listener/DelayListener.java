/*
 * Click handler that only shows a short toast on the FragmentActivity passed in; it changes no
 * data.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

public class DelayListener implements View.OnClickListener{

    private FragmentActivity fragmentActivity;

    public DelayListener(FragmentActivity fragmentActivity){
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity,"延期",Toast.LENGTH_SHORT).show();
    }
}
