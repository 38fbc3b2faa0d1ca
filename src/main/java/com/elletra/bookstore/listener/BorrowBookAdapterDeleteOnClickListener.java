/*
 * Click handler for deleting a borrowed-book row. It shows a short toast, removes the list item at
 * the position stored in the row layout's tag, and tells the adapter the data changed so the list
 * redraws.
 */
package com.elletra.bookstore.listener;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elletra.bookstore.adapter.BorrowBookFragmentListViewAdapter;
import com.elletra.bookstore.data.AddBorrowData;

import java.util.List;

public class BorrowBookAdapterDeleteOnClickListener implements View.OnClickListener {

    private List<AddBorrowData> list;
    private BorrowBookFragmentListViewAdapter borrowBookFragmentListViewAdapter;
    private FragmentActivity fragmentActivity;
    private RelativeLayout relativeLayout;

    public BorrowBookAdapterDeleteOnClickListener(List<AddBorrowData> list, BorrowBookFragmentListViewAdapter borrowBookFragmentListViewAdapter, FragmentActivity fragmentActivity, RelativeLayout relativeLayout){
        this.list = list;
        this.borrowBookFragmentListViewAdapter = borrowBookFragmentListViewAdapter;
        this.fragmentActivity = fragmentActivity;
        this.relativeLayout = relativeLayout;
    }
    @Override
    public void onClick(View v) {
        Toast.makeText(fragmentActivity,"删除成功",Toast.LENGTH_SHORT).show();
        // The RelativeLayout's tag holds the row position as an Integer, and casting it to int
        // selects the index overload of remove. For example, a tag of 2 on a five-item list
        // removes the third item, and the later items shift up one place.
        int i = (int)relativeLayout.getTag();
        list.remove(i);
        // Without this call, the adapter keeps showing the removed row.
        borrowBookFragmentListViewAdapter.notifyDataSetChanged();
    }
}
