/*
 * Runnable that, when run, finishes the BooksDetailsActivity passed in at construction; whoever
 * schedules it decides when that screen closes.
 */
package com.elletra.bookstore.handler;

import com.elletra.bookstore.activity.BooksDetailsActivity;

public class MakeSureAddFavoriteHandler implements Runnable{

    private BooksDetailsActivity booksDetailsActivity;

    public MakeSureAddFavoriteHandler(BooksDetailsActivity booksDetailsActivity){
        this.booksDetailsActivity = booksDetailsActivity;
    }

    @Override
    public void run() {
        booksDetailsActivity.finish();
    }
}
