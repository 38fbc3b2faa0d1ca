/*
 * Feeds the message list from ShortMessageListData, one row each with an image, title, time and
 * content. Next to the list it keeps a parallel list of Boolean flags, filled with false once in
 * the constructor, where a true flag hides that row's image. Callers get the live flag list from
 * getTags and change entries in place; a row shows the new flag the next time getView binds it.
 */
package com.elletra.bookstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.ShortMessageListActivity;
import com.elletra.bookstore.data.ShortMessageListData;

import java.util.ArrayList;
import java.util.List;

/*消息中心Adapter*/

public class ShortMessageListAdapter extends BaseAdapter {
    /**
     * One flag per message at the same index; true makes that row's image invisible.
     */
    private List<Boolean> tags;
    private List<ShortMessageListData> list;
    private ShortMessageListActivity shortMessageListActivity;
    private LayoutInflater inflater;

    public ShortMessageListAdapter(List<ShortMessageListData> list, ShortMessageListActivity shortMessageListActivity) {
        this.list = list;
        this.shortMessageListActivity = shortMessageListActivity;
        inflater = LayoutInflater.from(shortMessageListActivity);
        // Calls list.size(), so the list must not be null here, even though getCount allows null.
        initTags();
    }

    /**
     * Returns the adapter's own flag list, so changes made by the caller change what getView
     * shows.
     */
    public List<Boolean> getTags() {
        return tags;
    }

    /**
     * Fills one false flag per message as it stands now; messages added to the list later get no
     * flag, and both lists must stay the same length for getView.
     */
    private void initTags() {
        tags = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tags.add(false);
        }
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
            convertView = inflater.inflate(R.layout.item_activity_short_message_list, parent, false);
            holder.haveImageView = (ImageView) convertView.findViewById(R.id
                    .item_activity_short_message_list_have_imageView);
            holder.titleTextView = (TextView) convertView.findViewById(R.id
                    .item_activity_short_message_list_title_textView);
            holder.timeTextView = (TextView) convertView.findViewById(R.id
                    .item_activity_short_message_list_time_textView);
            holder.contentTextView = (TextView) convertView.findViewById(R.id
                    .item_activity_short_message_list_content_textView);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The image resource is set on every bind, and the flag below then only decides whether it
        // shows.
        holder.haveImageView.setImageResource(list.get(position).getHaveImage());
        // Both branches set visibility, so a reused row never keeps the hidden or shown state of
        // the message it showed before.
        if (tags.get(position)) {

            holder.haveImageView.setVisibility(View.INVISIBLE);
        } else {

            holder.haveImageView.setVisibility(View.VISIBLE);
        }

        holder.titleTextView.setText(list.get(position).getShortMessageTitle());
        holder.timeTextView.setText(list.get(position).getGetShortMessageTime());
        holder.contentTextView.setText(list.get(position).getGetShortMessageContent());
        return convertView;
    }

    /**
     * Caches the four row views so a reused row skips findViewById.
     */
    private class Holder {
        private ImageView haveImageView;
        private TextView titleTextView;
        private TextView timeTextView;
        private TextView contentTextView;
    }
}
