/*
 * Adapts a list of AddBorrowData to item_make_sure_add_borrow rows, filling each row's image,
 * formatted name, frozen deposit and borrow count. A constructor flag picks, for every row alike,
 * which of two confirm sections is visible and which of two click listeners its button gets. Both
 * listeners receive this adapter, their button and the shared list, and the row's position is
 * stored as the button's tag. onDataChanged swaps in a new list and calls notifyDataSetChanged so
 * the list view redraws from it.
 */
package com.elletra.bookstore.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.AddBorrowMakeSureListener;
import com.elletra.bookstore.listener.TaoBookMakeSureAddBorrowBookListener;

import java.util.ArrayList;
import java.util.List;

/**书架展示页面中添加借阅的适配器**/
public class AddBorrowAdapter extends BaseAdapter {
    /**数据列表**/
    private List<AddBorrowData> list;
    /**FragmentActivity**/
    private FragmentActivity fragmentActivity;
    /**是否显示带图片的确认布局**/
    private boolean haveImage;
    /**填充器**/
    private LayoutInflater inflater;

    /**构造方法**/
    public AddBorrowAdapter(List<AddBorrowData> list, FragmentActivity fragmentActivity, boolean haveImage) {
        this.list = list;
        this.fragmentActivity = fragmentActivity;
        this.haveImage = haveImage;
        // The inflater is built once from the activity and reused by every getView call.
        inflater = LayoutInflater.from(fragmentActivity);
    }

    /**获取数据条数**/
    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView index the list without a null check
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
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    /**
     * 获取视图
     * **/
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /**声明视图子组件**/
        View v;
        // On first use a row is inflated with its parent but not attached to it, and its four
        // child views are cached in a Holder stored as the view's tag. A recycled convertView
        // reuses that Holder and skips the lookups.
        Holder holder;
        /**如果视图没有被创建**/
        if (convertView == null) {
            /**创建视图子组件对象**/
            holder = new Holder();

            /**创建视图**/
            v = inflater.inflate(R.layout.item_make_sure_add_borrow, parent, false);

            /**数据封装**/
            holder.bookImageView = (ImageView)v.findViewById(R.id.item_add_borrow_shu_imageView);
            holder.bookNameTextView = (TextView)v.findViewById(R.id.item_add_borrow_book_name_textView);
            holder.borrowFreezeTextView = (TextView)v.findViewById(R.id.item_add_borrow_borrow_freeze_yuan_textView);
            holder.borrowFrequencyTextView = (TextView)v.findViewById(R.id.item_add_borrow_borrow_frequency_number_textView);

            //设置标签
            v.setTag(holder);
        }  else {
            // The cast holds because every recycled view came from the inflation branch above,
            // which always tags it with a Holder.
            holder = (Holder)convertView.getTag();
            v = convertView;
        }

        //设置图片
        holder.bookImageView.setImageResource(list.get(position).getBookImage());
        //设置书名
        String bookName = String.format(fragmentActivity.getResources().getString(R.string.book_name),
                list.get(position).getBookName());
        // The book_name resource is used as a format pattern with the name as its argument. The
        // deposit and count lines below use the same pattern-plus-value approach with their own
        // resources.
        holder.bookNameTextView.setText(bookName);
        //设置冻结押金
        String borrowFreezeText = String.format(fragmentActivity.getResources().getString(R.string.borrow_freeze_yuan),
                list.get(position).getBorrowFreeze());
        holder.borrowFreezeTextView.setText(borrowFreezeText);
        //设置借阅次数
        String borrowFrequencyText = String.format(fragmentActivity.getResources().getString(R.string.borrow_frequency_number),
                list.get(position).getBorrowFrequency());
        holder.borrowFrequencyTextView.setText(borrowFrequencyText);

        /**获取有图片或没有图片时的子组件**/
        RelativeLayout withImageRelativeLayout = (RelativeLayout)v.findViewById(R.id.item_add_borrow_make_sure_relativeLayout);
        // These four views are looked up on every call rather than cached in the Holder, so each
        // branch below always works on the current row's own views.
        RelativeLayout withNoImageRelativeLayout = (RelativeLayout)v.findViewById(R.id.item_add_borrow_make_sure_no_image_relativeLayout);
        Button withNoImageButton = (Button)v.findViewById(R.id.item_add_borrow_make_sure_button);
        Button withImageButton = (Button)v.findViewById(R.id.item_add_borrow_make_sure_image_button);

        /**如果有图片**/
        if (haveImage) {
            // Exactly one confirm section is visible per row. haveImage is fixed for the whole
            // adapter, so all rows show the same variant.
            withImageRelativeLayout.setVisibility(View.VISIBLE);
            withNoImageRelativeLayout.setVisibility(View.GONE);
            //为"确定借阅"按钮添加监听器
            withImageButton.setOnClickListener(new AddBorrowMakeSureListener(this, withImageButton, list));
            // The button's tag carries the row position so its listener can tell which entry was
            // confirmed. A new listener and tag are set on every getView, so a recycled button
            // always refers to the row it currently shows.
            withImageButton.setTag(position);
        }  else /**没有图片**/  {
            withImageRelativeLayout.setVisibility(View.GONE);
            // The no-image variant hides the image section and shows the plain one instead.
            withNoImageRelativeLayout.setVisibility(View.VISIBLE);
            //为"确定借阅"按钮添加监听器
            withNoImageButton.setOnClickListener(new TaoBookMakeSureAddBorrowBookListener(this, withNoImageButton, list, fragmentActivity));
            // This listener also receives the activity, which the image-variant listener above
            // does not. The position is tagged on the button the same way.
            withNoImageButton.setTag(position);
        }
        return v;
    }

    /**
     * 实现条目中控件变化的功能
     * @param list ArrayList<AddBorrowData>
     */
    public void onDataChanged(ArrayList<AddBorrowData> list)
    {
        //把最新的集合对象传递给适配器
        this.list = list;
        //通知数据的更新状态
        notifyDataSetChanged();
    }

    /**创建一个视图及子组件类**/
    private class Holder {
        /**书图片**/
        private ImageView bookImageView;
        /**书名**/
        private TextView bookNameTextView;
        /**冻结押金**/
        private TextView borrowFreezeTextView;
        /**借阅次数**/
        private TextView borrowFrequencyTextView;
    }
}
