/*
 * Click handler for deleting one favorite row. It shows a short toast, removes the list item at
 * the position stored in the row TextView's tag, and tells the adapter to redraw.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elletra.bookstore.activity.FavoriteActivity;
import com.elletra.bookstore.adapter.FavoriteAdapter;
import com.elletra.bookstore.data.AddBorrowData;

import java.util.List;

public class FavoriteAdapterDeleteOnClickListener implements View.OnClickListener{

    private List<AddBorrowData> list;
    private FavoriteAdapter favoriteAdapter;
    private FavoriteActivity favoriteActivity;
    private TextView textView;


    public FavoriteAdapterDeleteOnClickListener(List<AddBorrowData>list,FavoriteAdapter favoriteAdapter,FavoriteActivity favoriteActivity,TextView textView){
        this.list = list;
        this.favoriteAdapter = favoriteAdapter;
        this.favoriteActivity = favoriteActivity;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(favoriteActivity,"删除成功",Toast.LENGTH_SHORT).show();
        // The tag must hold the row index as an Integer; the int cast makes list.remove work by
        // position, and a tag at or beyond the list size throws.
        int i = (int)textView.getTag();
        list.remove(i);
        favoriteAdapter.notifyDataSetChanged();
    }
}
