/*
 * Supplies the text choices of a spinner: each String in the list becomes one row inflated from
 * fragment_tao_book_spinner_listview. Rows are reused through a Holder stored in the view tag, and
 * a null list counts as no choices.
 */
package com.elletra.bookstore.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elletra.R;

import java.util.List;

public class FragmentTaoBookSpinnerAdapter extends BaseAdapter {
    private List<String> list;
    private FragmentActivity fragmentActivity;

    public FragmentTaoBookSpinnerAdapter(FragmentActivity fragmentActivity, List<String> list) {
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null root means the layout params from the row's XML root are not
            // worked out against the parent.
            convertView = LayoutInflater.from(fragmentActivity).inflate(R.layout.fragment_tao_book_spinner_listview, null);
            holder.textView = (TextView) convertView.findViewById(R.id.fragment_tao_book_spinner_listView_item);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The string at this position is shown unchanged.
        holder.textView.setText(list.get(position));

        return convertView;
    }

    /**
     * Keeps the row's only TextView so reused rows skip the lookup.
     */
    public class Holder {
        TextView textView;
    }
}
