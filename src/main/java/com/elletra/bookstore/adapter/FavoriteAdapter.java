/*
 * Shows the user's favorite books from a list of AddBorrowData, one row each with cover, name,
 * borrow count and a top label that depends on the book's state. A book whose state equals a fixed
 * literal shows a green tag with its borrow freeze amount, and any other state shows an orange tag
 * with the days remaining. Each row's delete text gets a FavoriteAdapterDeleteOnClickListener
 * holding the same list, this adapter and the activity, and the row's position is stored on that
 * view as its tag. clear empties the shared list and redraws.
 */
package com.elletra.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.FavoriteActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.FavoriteAdapterDeleteOnClickListener;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

    private List<AddBorrowData> list;
    private FavoriteActivity favoriteActivity;

    /**
     * Leaves the list null, so getCount returns zero and clear does nothing.
     */
    public FavoriteAdapter() {
        super();
    }

    /**
     * Clears the very list object that was handed to the constructor and to each delete listener,
     * so they all see it empty.
     */
    public void clear() {
        if (list != null) {
            list.clear();//清空original原始数据
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the caller's list as is; it is later shared with the delete listeners.
     */
    public FavoriteAdapter(List<AddBorrowData> list, FavoriteActivity favoriteActivity) {
        super();
        this.list = list;
        this.favoriteActivity = favoriteActivity;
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
            // Inflated against the parent without attaching, so the row gets layout params suited
            // to the ListView.
            convertView = LayoutInflater.from(favoriteActivity).inflate(R.layout.item_favorite, parent, false);
            holder.bookImageView = (ImageView) convertView.findViewById(R.id.item_favorite_shu_imageView);
            holder.bookNameTextView = (TextView) convertView.findViewById(R.id.item_favorite_book_name_textView);
            holder.topLeftTextView = (TextView) convertView.findViewById(R.id.item_borrow_favorite_freeze_textView);
            holder.topRightTextView = (TextView) convertView.findViewById(R.id.item_borrow_favorite_freeze_yuan_textView);
            holder.borrowFrequencyTextView = (TextView) convertView.findViewById(R.id.item_favorite_borrow_frequency_number_textView);
            holder.deleteTextView = (TextView) convertView.findViewById(R.id.item_favorite_right_second_text);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // getBookImage supplies a drawable resource id, not a bitmap.
        holder.bookImageView.setImageResource(list.get(position).getBookImage());

        // The borrow count is written first and the times suffix from resources after it.
        holder.borrowFrequencyTextView.setText(list.get(position).getBorrowFrequency() +
                favoriteActivity.getString(R.string.books_detail_times));
        holder.bookNameTextView.setText(list.get(position).getBookName());

        // Each branch sets the background, the label and the right-hand text, so a reused row
        // never keeps the look of a book in the other state.
        if (list.get(position).getBookState().equals("待借阅")) {
            holder.topLeftTextView.setBackgroundResource(R.drawable.green_text_background);
            holder.topLeftTextView.setText(R.string.borrow_freeze);
            holder.topRightTextView.setText(list.get(position).getBorrowFreeze() +
                    favoriteActivity.getString(R.string.yuan));
        } else {
            holder.topLeftTextView.setBackgroundResource(R.drawable.orange_text_background);
            holder.topLeftTextView.setText(R.string.time_remaining);
            holder.topRightTextView.setText(list.get(position).getTimeRemaining() +
                    favoriteActivity.getString(R.string.day));
        }

        // A new listener is set on every bind, replacing the one from the row this view showed
        // before.
        holder.deleteTextView.setOnClickListener(new FavoriteAdapterDeleteOnClickListener(list, this, favoriteActivity, holder.deleteTextView));
        // Stores the current position on the delete view, overwriting the one from any earlier
        // binding of this reused view; the listener is given this same view.
        holder.deleteTextView.setTag(position);
        return convertView;
    }

    /**
     * Caches the six row views so a reused row skips findViewById.
     */
    private class Holder {
        private ImageView bookImageView;
        private TextView bookNameTextView;
        private TextView borrowFrequencyTextView;
        private TextView deleteTextView;
        private TextView topLeftTextView;
        private TextView topRightTextView;
    }
}
