/*
 * Click handler that hands the whole delete to the FavoriteAdapter's clear(), so what gets removed
 * is decided by that adapter.
 */
package com.elletra.bookstore.listener;

import android.view.View;

import com.elletra.bookstore.adapter.FavoriteAdapter;

public class FavoriteActivityDeleteOnClickListener implements View.OnClickListener{

    private FavoriteAdapter favoriteAdapter;

    public FavoriteActivityDeleteOnClickListener(FavoriteAdapter favoriteAdapter){
        this.favoriteAdapter = favoriteAdapter;
    }

    @Override
    public void onClick(View v) {
        favoriteAdapter.clear();
    }
}
