/*
 * Click handler for the sex-update dialog. It dismisses the dialog only when the clicked view is
 * the cancel button and ignores every other view id, so the same listener can sit on several
 * views.
 */
package com.elletra.bookstore.listener;

import android.view.View;

import com.elletra.R;
import com.elletra.bookstore.dialog.UpdateSexPersonalProfileDialog;

public class CancelPersonalProfileUpdateSexListener implements View.OnClickListener{

    private UpdateSexPersonalProfileDialog updateSexPersonalProfileDialog;

    public CancelPersonalProfileUpdateSexListener(UpdateSexPersonalProfileDialog updateSexPersonalProfileDialog){
        this.updateSexPersonalProfileDialog = updateSexPersonalProfileDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_personal_profile_update_cancel_Button:
                updateSexPersonalProfileDialog.dismissDialog();
                break;
            default:
                break;
        }
    }
}
