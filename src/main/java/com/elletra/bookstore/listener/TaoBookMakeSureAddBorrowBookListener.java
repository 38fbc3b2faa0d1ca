/*
 * Confirms adding a book from a list row. It shows a success toast, opens AddBorrowActivity, then
 * removes the row whose index is stored as the button's tag and refreshes the adapter. The list
 * and adapter are shared with the caller, so removal here changes what the adapter shows.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.elletra.R;
import com.elletra.bookstore.activity.AddBorrowActivity;
import com.elletra.bookstore.adapter.AddBorrowAdapter;
import com.elletra.bookstore.data.AddBorrowData;

import java.util.List;

public class TaoBookMakeSureAddBorrowBookListener implements View.OnClickListener {
    private AddBorrowAdapter addBorrowAdapter;
    private Button button;
    private List<AddBorrowData> list;
    private FragmentActivity fragmentActivity;

    public TaoBookMakeSureAddBorrowBookListener(AddBorrowAdapter addBorrowAdapter, Button button,
                                                List<AddBorrowData> list, FragmentActivity fragmentActivity) {
        this.addBorrowAdapter = addBorrowAdapter;
        this.button = button;
        this.list = list;
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onClick(View v) {
        // The toast uses the clicked view's context, while navigation uses the activity passed in.
        Toast.makeText(v.getContext(), R.string.add_success, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, AddBorrowActivity.class);
        // startActivity returns at once, so the row removal below still runs on this screen's
        // list.
        fragmentActivity.startActivity(intent);
        // The tag must be an Integer row index set by the adapter. Unboxing to int makes
        // list.remove pick remove(int index), not remove(Object): with tag 2, the third item is
        // removed.
        int position = (Integer) button.getTag();
        list.remove(position);
        addBorrowAdapter.notifyDataSetChanged();
    }
}
