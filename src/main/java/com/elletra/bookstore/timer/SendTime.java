/*
 * Countdown for a verification-code button: each tick disables the button and shows the whole
 * seconds left, and finishing restores the saved label and enables the button again.
 */
package com.elletra.bookstore.timer;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 验证码倒计时，计时中按钮不可点并显示剩余秒数，结束后恢复
 */
public class SendTime extends CountDownTimer {
    private Button button;
    private CharSequence text;

    public SendTime(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        // 保存原来的文字，结束时恢复
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division drops the remainder, so 59,400 ms left is shown as 59秒.
        button.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
