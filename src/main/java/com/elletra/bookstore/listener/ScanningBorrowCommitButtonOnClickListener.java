/*
 * Handles the commit button on the scan-to-borrow screen. An empty ISBN field shows a prompt; any
 * non-empty text opens BooksDetailsActivity with an intent carrying no extras.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.BooksDetailsActivity;
import com.elletra.bookstore.activity.ScanningBorrowActivity;

public class ScanningBorrowCommitButtonOnClickListener implements View.OnClickListener {
    private ScanningBorrowActivity scanningBorrowActivity;
    private EditText editText;

    public ScanningBorrowCommitButtonOnClickListener(ScanningBorrowActivity scanningBorrowActivity, EditText editText) {
        this.scanningBorrowActivity = scanningBorrowActivity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input counts as non-empty and therefore opens the details screen.
        if (editText.getText().toString().isEmpty())
            Toast.makeText(scanningBorrowActivity,
                    R.string.write_ISBN, Toast.LENGTH_SHORT).show();
        else {
            Intent intent = new Intent();
            intent.setClass(scanningBorrowActivity, BooksDetailsActivity.class);
            scanningBorrowActivity.startActivity(intent);
        }
    }
}
