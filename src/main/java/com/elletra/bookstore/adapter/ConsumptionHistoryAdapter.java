/*
 * Lists ConsumptionData records, one row each showing seat text, date and time, and the amount
 * spent. Rows come from item_activity_consumption_history and are reused through a Holder kept in
 * the view tag. The seat and money texts are built by formatting string resources with each
 * record's values, and part of the money text is then recolored with a span before it is shown.
 */
package com.elletra.bookstore.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.ConsumptionData;

import java.util.List;

public class ConsumptionHistoryAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<ConsumptionData> list;

    public ConsumptionHistoryAdapter(List<ConsumptionData> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // The inflater is built once from the activity and reused for every new row.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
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
            convertView = inflater.inflate(R.layout.item_activity_consumption_history, parent, false);
            holder.seats = (TextView) convertView.findViewById(R.id
                    .item_activity_consumption_history_seats);
            holder.time = (TextView) convertView.findViewById(R.id
                    .item_activity_consumption_history_time);
            holder.consumptionMoney = (TextView) convertView.findViewById(R.id
                    .item_activity_consumption_history_consumption_money);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The seats string resource acts as a format pattern, and the record's seat value fills
        // its placeholder.
        String seats = String.format(activity.getResources().getString(R.string.seats), list.get(position).getSeats());
        holder.seats.setText(seats);
        // Date and time are joined with a single space into one line.
        holder.time.setText(list.get(position).getDate() + " " + list.get(position).getTime());
        String consumptionMoney = String.format(activity.getResources().getString(R.string.consumption_money), list.get(position).getConsumptionMoney());
        SpannableString spannableString = new SpannableString(consumptionMoney);
        // Colors characters 6 through 9 of the formatted money text, since the end index 10 is
        // exclusive; the formatted text must be at least 10 characters long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#cd3e3f")),
                6, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.consumptionMoney.setText(spannableString);
        return convertView;
    }

    /**
     * Holds the three row TextViews so reused rows are rebound without new lookups.
     */
    public class Holder {
        TextView seats;
        TextView time;
        TextView consumptionMoney;
    }
}
