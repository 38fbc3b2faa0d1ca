/*
 * Empty click handler for the logout dialog's cancel button; the dialog closes with no further
 * action.
 */
package com.elletra.bookstore.listener;

import android.content.DialogInterface;

public class NegativeDialogInterfaceListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
