/*
 * Click handler that confirms one borrow: it shows a short toast, removes the entry at the index
 * stored in the button's tag from the shared list, and refreshes the adapter.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.elletra.bookstore.adapter.AddBorrowAdapter;
import com.elletra.bookstore.data.AddBorrowData;

import java.util.List;

public class AddBorrowMakeSureListener implements View.OnClickListener{

    private AddBorrowAdapter addBorrowAdapter;
    private Button button;
    private List<AddBorrowData> list;

    public AddBorrowMakeSureListener(AddBorrowAdapter addBorrowAdapter,Button button,List<AddBorrowData> list){
        this.addBorrowAdapter = addBorrowAdapter;
        this.button = button;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(),"借阅成功",Toast.LENGTH_SHORT).show();
        // The tag must be an Integer index inside the list. The cast unboxes it, so remove(int)
        // removes by position rather than by object.
        int i = (int)button.getTag();
        list.remove(i);
        addBorrowAdapter.notifyDataSetChanged();
    }
}
