/*
 * Puts the clicked spinner entry's text into the target TextView and closes the popup that shows
 * the list.
 */
package com.elletra.bookstore.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class TaoBookSpinnerItemListener implements AdapterView.OnItemClickListener {
    private TextView textView;
    private PopupWindow popupWindow;
    private List<String> list;

    public TaoBookSpinnerItemListener(TextView textView, PopupWindow popupWindow, List<String> list) {
        this.textView = textView;
        this.popupWindow = popupWindow;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list that backs the adapter, so both must hold the entries in
        // the same order.
        textView.setText(list.get(position));
        popupWindow.dismiss();
    }
}
