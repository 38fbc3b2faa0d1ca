/*
 * Sign-in click handler that raises a counter once and rewrites the count shown in a TextView. The
 * isFirst flag starts false, so only the first click increments count and restyles the text; every
 * later click does nothing.
 */
package com.elletra.bookstore.listener;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class MyFragmentSignInOnClickListener implements View.OnClickListener {
    private int count;
    private TextView signInCount;
    private boolean isFirst;

    public MyFragmentSignInOnClickListener(int count, TextView signInCount) {
        this.count = count;
        this.signInCount = signInCount;
    }

    @Override
    public void onClick(View v) {
        if (!isFirst) {
            ++count;
            changeSignInStyle(signInCount);
            isFirst = true;
        }
    }

    private void changeSignInStyle(TextView view) {
        String text = view.getText().toString();
        // The text must be at least nine characters long, or substring throws. Characters from
        // index 8 up to, but not including, the last one are replaced by the new count: with count
        // 6, a ten-character text whose ninth character is 5 keeps its other characters and gets 6
        // there.
        String signIn = view.getText().toString().replace(text.substring(8, text.length() - 1), count + "");
        SpannableStringBuilder span = new SpannableStringBuilder(signIn);
        // White colour and a 32-pixel size span from index 8 to the end, so the final character is
        // styled too.
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")),
                8, signIn.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(32), 8, signIn.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }
}
