/*
 * Focus listener that clears and restores a single EditText's hint.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.EditText;

/**
 * 获得焦点时隐藏提示，失去焦点时恢复原来的提示
 */
public class UserFeedbackIdeaOnFocusChangeListener implements View.OnFocusChangeListener {
    private EditText editText;
    private CharSequence hint;

    public UserFeedbackIdeaOnFocusChangeListener(EditText editText) {
        this.editText = editText;
        // The hint is read once here, so a hint set on the field later is replaced by this value
        // whenever focus is lost.
        this.hint = editText.getHint();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Acts on the field passed in at construction, not on v.
        if (hasFocus)
            editText.setHint(null);
        else
            editText.setHint(hint);
    }
}
