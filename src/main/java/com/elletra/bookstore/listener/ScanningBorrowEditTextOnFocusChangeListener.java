/*
 * Shows the ISBN hint on the edit field only while the field does not have focus.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.EditText;

import com.elletra.R;

public class ScanningBorrowEditTextOnFocusChangeListener implements View.OnFocusChangeListener {
    private EditText editText;

    public ScanningBorrowEditTextOnFocusChangeListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Clearing the hint on focus leaves the field blank while typing. Losing focus restores
        // the same string resource that the commit listener shows when the field is empty.
        if (hasFocus)
            editText.setHint(null);
        else
            editText.setHint(R.string.write_ISBN);
    }
}
