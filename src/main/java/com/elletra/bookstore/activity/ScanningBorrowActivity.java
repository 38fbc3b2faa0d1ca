/*
 * Screen where an ISBN is typed to borrow a book. It inflates its layout, finds the ISBN field and
 * the commit button, and hands both to listener classes that hold the behaviour, so the activity
 * itself keeps no fields.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.ScanningBorrowCommitButtonOnClickListener;
import com.elletra.bookstore.listener.ScanningBorrowEditTextOnFocusChangeListener;

/**
 * 输入ISBN借阅界面
 */
public class ScanningBorrowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_borrow);
        EditText isbnEditText = (EditText) findViewById(R.id.activity_scanning_borrow_isbn_editText);
        Button commitButton = (Button) findViewById(R.id.activity_scanning_borrow_commit_button);

        isbnEditText.setOnFocusChangeListener(new ScanningBorrowEditTextOnFocusChangeListener(isbnEditText));
        // The listener gets the EditText itself, not its text, so whatever it reads is the field's
        // content at the moment it runs.
        commitButton.setOnClickListener(new ScanningBorrowCommitButtonOnClickListener(this, isbnEditText));
    }
}
