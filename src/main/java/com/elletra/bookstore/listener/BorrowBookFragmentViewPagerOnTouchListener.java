package com.elletra.bookstore.listener;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class BorrowBookFragmentViewPagerOnTouchListener implements View.OnTouchListener{

    private Handler handler;

    public BorrowBookFragmentViewPagerOnTouchListener(Handler handler){
        this.handler = handler;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Touching stops auto-advance by dropping pending what=0 messages.
                handler.removeMessages(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Auto-advance restarts 2000 ms after release, or after a parent takes the gesture;
                // a turn already queued by the same gesture is dropped, so one timer runs.
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 2000);
                break;
            default:
                break;
        }
        // Returning false lets the pager still handle the touch and swipe.
        return false;
    }
}
