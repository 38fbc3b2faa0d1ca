/*
 * Feeds a ListView with one row per ConsumptionHistoryData item, showing the book's name, count,
 * unit price and the product of count and price. Each row is inflated from item_consumption_detail
 * once and then reused, with a Holder kept as the view tag so getView can rebind the four
 * TextViews without looking them up again. The activity passed in is both the context for
 * inflation and the source of the label strings that go before each number.
 */
package com.elletra.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.ConsumptionHistoryDetailActivity;
import com.elletra.bookstore.data.ConsumptionHistoryData;

import java.util.List;

public class ConsumptionDetailListViewAdapter extends BaseAdapter {

    private List<ConsumptionHistoryData> mList;
    private ConsumptionHistoryDetailActivity mConsumptionHistoryDetailActivity;

    /**
     * Leaves the list and activity null; getCount then returns zero, so the ListView never asks
     * this adapter for a row.
     */
    public ConsumptionDetailListViewAdapter() {
        super();
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list are
     * what the rows show.
     */
    public ConsumptionDetailListViewAdapter(List<ConsumptionHistoryData> mList,
                                            ConsumptionHistoryDetailActivity consumptionHistoryDetailActivity) {
        super();
        this.mList = mList;
        this.mConsumptionHistoryDetailActivity = consumptionHistoryDetailActivity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the no-argument constructor yields an empty list instead
        // of a crash.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            // Passing the parent with attachToRoot false lets the row's layout params be resolved
            // against the ListView without adding the row to it, which the ListView does itself.
            convertView = LayoutInflater.from(mConsumptionHistoryDetailActivity)
                    .inflate(R.layout.item_consumption_detail, parent, false);
            holder.bookName = (TextView) convertView.findViewById(R.id.item_consumption_detail_book_name);
            holder.bookCount = (TextView) convertView.findViewById(R.id.item_consumption_detail_count);
            holder.bookPrice = (TextView) convertView.findViewById(R.id.item_consumption_detail_price);
            holder.bookAmount = (TextView) convertView.findViewById(R.id.item_consumption_detail_amount);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.bookName.setText(mList.get(position).getBookName());
        holder.bookCount.setText(mConsumptionHistoryDetailActivity.getString(R.string.book_count) +
                mList.get(position).getBookCount());
        holder.bookPrice.setText(mConsumptionHistoryDetailActivity.getString(R.string.book_price) +
                mList.get(position).getBookPrice());
        // Multiplication binds tighter than string concatenation, so the amount is computed first:
        // count 3 and price 12 give the label followed by 36, not 312.
        holder.bookAmount.setText(mConsumptionHistoryDetailActivity.getString(R.string.book_amount) +
                mList.get(position).getBookCount() * mList.get(position).getBookPrice());
        return convertView;
    }

    /**
     * Caches the row's TextViews so a reused row skips findViewById.
     */
    public class Holder {
        private TextView bookName;
        private TextView bookCount;
        private TextView bookPrice;
        private TextView bookAmount;
    }
}
