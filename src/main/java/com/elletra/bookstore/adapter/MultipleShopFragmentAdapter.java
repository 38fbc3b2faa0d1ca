/*
 * Lists shops from MultipleShopFragmentData, one row each with the shop name and address, inflated
 * from item_multiole_shop_fragment and reused through a Holder in the view tag. The list can be
 * swapped for a new one through onDataChanged, which tells the ListView to redraw from it.
 */
package com.elletra.bookstore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.MultipleShopFragmentData;

import java.util.ArrayList;
import java.util.List;

public class MultipleShopFragmentAdapter extends BaseAdapter {

    private List<MultipleShopFragmentData> list;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is built once from the context and reused for every new row.
     */
    public MultipleShopFragmentAdapter(Context context, List<MultipleShopFragmentData> list) {
        this.context = context;
        this.list = list;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a null passed to the constructor or to onDataChanged
        // shows no rows.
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
            // Inflated against the parent without attaching, so the row gets layout params suited
            // to the ListView.
            convertView = inflater.inflate(R.layout.item_multiole_shop_fragment, parent, false);
            holder.MultipleShopNameTextView = (TextView) convertView.findViewById(R.id.item_multiple_shop_fragment_name_textView);
            holder.MultipleShopAddressTextView = (TextView) convertView.findViewById(R.id.item_multiple_shop_fragment_address_textView);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.MultipleShopNameTextView.setText(list.get(position).getMultipleShopName());
        holder.MultipleShopAddressTextView.setText(list.get(position).getMultipleShopAddress());

        return convertView;

    }

    /**
     * Replaces the list reference instead of copying items into the old list, then notifies so
     * every visible row is rebound from the new data.
     */
    public void onDataChanged(ArrayList<MultipleShopFragmentData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Caches the name and address views of one row.
     */
    private class Holder {
        private TextView MultipleShopNameTextView;
        private TextView MultipleShopAddressTextView;
    }
}
