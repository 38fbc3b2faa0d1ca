/*
 * Confirm button of the sex-selection dialog: copies the checked option's label into the profile
 * TextView, saves it as the fourth argument of Utils.saveUserInfo with the other arguments null,
 * then closes the dialog.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.Utils;
import com.elletra.bookstore.dialog.UpdateSexPersonalProfileDialog;

public class MakeSurePersonalProfileUpdateSexListener implements View.OnClickListener {
    private UpdateSexPersonalProfileDialog dialog;
    private RadioGroup sexRadioGroup;
    private View view;
    private TextView sexTextView;

    public MakeSurePersonalProfileUpdateSexListener(UpdateSexPersonalProfileDialog dialog, RadioGroup sexRadioGroup, View view, TextView sexTextView) {
        this.dialog = dialog;
        this.sexRadioGroup = sexRadioGroup;
        this.view = view;
        this.sexTextView = sexTextView;
    }

    @Override
    public void onClick(View v) {
        // Every child must be a RadioButton or the cast throws; the first checked one wins and
        // ends the loop.
        for (int i = 0; i < sexRadioGroup.getChildCount(); ++i) {
            RadioButton childAt = (RadioButton) sexRadioGroup.getChildAt(i);
            if (childAt.isChecked()) {
                sexTextView.setText(childAt.getText().toString());
                Utils.saveUserInfo(v.getContext(), null, null, null, childAt.getText().toString(), null);
                break;
            }
        }
        // Runs even when no button is checked, so the dialog closes with nothing saved.
        dialog.dismissDialog();
    }
}
