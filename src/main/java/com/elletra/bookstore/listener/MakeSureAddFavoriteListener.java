/*
 * Favorite button handler on the book details screen: shows a long success toast, then posts a
 * MakeSureAddFavoriteHandler runnable to run two seconds later.
 */
package com.elletra.bookstore.listener;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.BooksDetailsActivity;
import com.elletra.bookstore.handler.MakeSureAddFavoriteHandler;

public class MakeSureAddFavoriteListener implements View.OnClickListener {
    private BooksDetailsActivity booksDetailsActivity;

    public MakeSureAddFavoriteListener(BooksDetailsActivity booksDetailsActivity) {
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(booksDetailsActivity, R.string.success_add_book_details, Toast.LENGTH_LONG).show();
        // new Handler() binds to the calling thread's looper, here the UI thread, and the delay of
        // 2000 is in milliseconds.
        new Handler().postDelayed(new MakeSureAddFavoriteHandler(booksDetailsActivity), 2000);
    }
}
