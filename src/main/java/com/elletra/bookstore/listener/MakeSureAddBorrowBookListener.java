/*
 * Click handler on the book details screen that opens AddBorrowActivity with an explicit Intent
 * and no extras, so the new screen is told nothing about which book was being viewed.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.view.View;

import com.elletra.bookstore.activity.AddBorrowActivity;
import com.elletra.bookstore.activity.BooksDetailsActivity;

public class MakeSureAddBorrowBookListener implements View.OnClickListener{
    private BooksDetailsActivity booksDetailsActivity;

    public MakeSureAddBorrowBookListener(BooksDetailsActivity booksDetailsActivity) {
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(booksDetailsActivity, AddBorrowActivity.class);
        booksDetailsActivity.startActivity(intent);
    }
}
