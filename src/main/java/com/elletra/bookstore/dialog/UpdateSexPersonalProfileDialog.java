/*
 * Dialog for changing the sex shown on the profile screen. The constructor titles the dialog and
 * inflates a radio-group layout. It then gives the confirm button a listener holding this dialog,
 * the group, the inflated view and the target TextView, and gives the cancel button one holding
 * only the dialog. The dialog keeps no fields of its own, so everything the buttons need travels
 * in their listeners.
 */
package com.elletra.bookstore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.listener.CancelPersonalProfileUpdateSexListener;
import com.elletra.bookstore.listener.MakeSurePersonalProfileUpdateSexListener;

/**
 * 修改性别对话框：选男或女，确定后显示在sexTextView上
 */
public class UpdateSexPersonalProfileDialog extends Dialog {

    public UpdateSexPersonalProfileDialog(Context context, TextView sexTextView) {
        super(context);
        setTitle("性别");
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_sex, null);
        setContentView(view);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.dialog_update_sex_radioGroup);
        Button makeSure = (Button) view.findViewById(R.id.dialog_update_sex_make_sure_button);
        Button cancel = (Button) view.findViewById(R.id.activity_personal_profile_update_cancel_Button);

        makeSure.setOnClickListener(new MakeSurePersonalProfileUpdateSexListener(this, radioGroup, view, sexTextView));
        cancel.setOnClickListener(new CancelPersonalProfileUpdateSexListener(this));
    }

    /**
     * Public wrapper over dismiss, so listeners that receive this dialog can close it.
     */
    public void dismissDialog() {
        dismiss();
    }
}
