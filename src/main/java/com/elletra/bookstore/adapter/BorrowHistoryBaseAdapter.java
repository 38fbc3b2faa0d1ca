/*
 * Shows a borrowing history list. Each AddBorrowData item becomes an item_activity_borrow_history
 * row with the book image, a formatted name and the begin and finish dates. Rows are inflated once
 * and their four child views are cached in a Holder kept in the view tag, so recycled rows only
 * receive new values. No click listeners are set on the rows.
 */
package com.elletra.bookstore.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.AddBorrowData;

import java.util.List;

/**借阅历史中BaseAdapter**/
public class BorrowHistoryBaseAdapter extends BaseAdapter {
    /**数据列表**/
    private List<AddBorrowData> list;
    /**Activity**/
    private Activity activity;
    /**填充器**/
    private LayoutInflater inflater;

    /**构造方法**/
    public BorrowHistoryBaseAdapter(List<AddBorrowData> list, Activity activity) {
        this.list = list;
        this.activity = activity;
        // Built once from the activity. Rows are inflated with their parent and attachToRoot
        // false, which keeps the row's XML layout params without adding the row to the list.
        inflater = LayoutInflater.from(activity);
    }

    /**获取数据条数**/
    @Override
    public int getCount() {
        // A null list shows as zero rows. getItem and getView index the list without a null check
        // and rely on the list view asking only for positions below this count.
        return list == null ? 0 : list.size();
    }

    /**获取指定位置的数据**/
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**获取数据ID**/
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when earlier entries are removed.
        return position;
    }

    /**
     * 获取视图
     * **/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /**声明视图子组件**/
        View v;
        // The Holder lets recycled rows skip the four findViewById lookups, which only the
        // inflation branch performs.
        Holder holder;
        /**如果视图没有被创建**/
        if (convertView == null) {
            /**创建视图子组件对象**/
            holder = new Holder();

            /**创建视图**/
            v = inflater.inflate(R.layout.item_activity_borrow_history, parent, false);

            /**数据封装**/
            holder.bookImageView = (ImageView)v.findViewById(R.id.item_borrow_history_shu_imageView);
            holder.bookNameTextView = (TextView)v.findViewById(R.id.item_borrow_history_book_name_textView);
            holder.beginDateTextView = (TextView)v.findViewById(R.id.item_borrow_history_begin_date_detail_textView);
            holder.finishDateTextView = (TextView)v.findViewById(R.id.item_borrow_history_finish_date_detail_textView);

            //设置标签
            v.setTag(holder);
        }  else {
            // Every recycled view came from this adapter's inflation branch, which always tags it
            // with a Holder, so the cast holds.
            holder = (Holder)convertView.getTag();
            v = convertView;
        }

        //设置图片
        holder.bookImageView.setImageResource(list.get(position).getBookImage());
        //设置书名
        String bookName = String.format(activity.getResources().getString(R.string.book_name),
                list.get(position).getBookName());
        // Only the name goes through a format pattern, the book_name resource. The begin and
        // finish dates below are shown exactly as stored in the data object.
        holder.bookNameTextView.setText(bookName);
        //设置借阅开始日期
        holder.beginDateTextView.setText(list.get(position).getBeginDate());
        //设置借阅完结日期
        holder.finishDateTextView.setText(list.get(position).getFinishDate());
        return v;
    }

    /**创建一个视图及子组件类**/
    private class Holder {
        /**书图片**/
        private ImageView bookImageView;
        /**书名**/
        private TextView bookNameTextView;
        /**开始借阅时间**/
        private TextView beginDateTextView;
        /**完结还书时间**/
        private TextView finishDateTextView;
    }
}
