/*
 * Drives the borrowed-books list: each AddBorrowData becomes an item_borrow_book row whose left
 * texts and two right action areas change with the item's state string. Three exact states are
 * handled. 待借阅 shows the deposit and a delete action, 未延期 shows remaining days with two actions,
 * and 已延期 shows remaining days with one action. The list view's height is set from its children,
 * so notifyDataSetChanged is overridden to remeasure every row after each data change, using the
 * ListView passed to the three-argument constructor. The no-argument constructor leaves all three
 * fields unset.
 */
package com.elletra.bookstore.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.BorrowBookAdapterDeleteOnClickListener;
import com.elletra.bookstore.listener.DelayListener;
import com.elletra.bookstore.listener.WaitForReturnListener;

import java.util.List;

/**借阅书籍ListView的适配器**/
public class BorrowBookFragmentListViewAdapter extends BaseAdapter {
    /**借阅书籍列表**/
    private List<AddBorrowData> borrowList;
    /**FragmentActivity**/
    private FragmentActivity fragmentActivity;
    /**ListView**/
    private ListView listView;
    /**
     * 默认构造方法
     */
    public BorrowBookFragmentListViewAdapter() {

    }
    /**
     * 构造方法
     *
     * @param borrowList 借阅书籍列表
     * @param fragmentActivity FragmentActivity
     * @param listView 所属的ListView
     */
    public BorrowBookFragmentListViewAdapter(List<AddBorrowData> borrowList, FragmentActivity fragmentActivity,
             ListView listView) {
        this.borrowList = borrowList;
        this.fragmentActivity = fragmentActivity;
        // The list view is kept so this adapter can size it and pass it as the parent when
        // building rows to measure.
        this.listView = listView;
    }

    /**
     * 获得书籍列表的大小
     **/
    @Override
    public int getCount() {
        // A null list gives zero rows, which also makes the height loop skip so only the divider
        // term, 0, remains.
        return borrowList != null ? borrowList.size() : 0;
    }

    /**
     * 获得不同位置书籍的Item
     **/
    @Override
    public Object getItem(int position) {
        // Indexes the list directly, so it relies on callers staying below getCount.
        return borrowList.get(position);
    }

    /**
     * 获得不同位置书籍Item的ID
     **/
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 获得不同位置的书籍视图
     **/

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated with a null parent, so the root's XML layout params are not
        // applied. Reused rows take their cached eleven child views from the Holder in the tag.
        View v;
        //声明视图项
        Holder holder;
        //如果该视图没有被创建
        if (convertView == null) {
            //创建视图项
            holder = new Holder();
            //实例化
            v = LayoutInflater.from(fragmentActivity).inflate(R.layout.item_borrow_book, null);
            //数据封装
            // 书本图片
            holder.bookImageView = (ImageView) v.findViewById(R.id.item_borrow_book_shu_imageView);
            // 书本名称
            holder.bookNameTextView = (TextView) v.findViewById(R.id.item_borrow_book_book_name_textView);
            //左上绿色变为橙色的提示文字
            holder.leftTop=(TextView)v.findViewById(R.id.item_borrow_book_borrow_freeze_textView);
            // 押金数额或剩余天数
            holder.centerTop = (TextView) v.findViewById(R.id.item_borrow_book_borrow_freeze_yuan_textView);
            // 借阅次数
            holder.centerBottom = (TextView) v.findViewById(R.id.item_borrow_book_borrow_frequency_number_textView);
            //右一上实时变化文字
            holder.rightTop = (TextView) v.findViewById(R.id.item_borrow_book_right_first_text);
            //右二下实时变化文字
            holder.rightBottom = (TextView) v.findViewById(R.id.item_borrow_book_right_second_text);
            //右一上实时变化图片
            holder.topImage = (ImageView) v.findViewById(R.id.item_borrow_book_right_first_image);
            //右二下实时变化图片
            holder.bottomImage = (ImageView) v.findViewById(R.id.item_borrow_book_right_second_image);
            //右两图片及文字上半实时变化部分
            holder.topRelativeLayout = (RelativeLayout) v.findViewById(R.id.item_borrow_book_top);
            //右两个图片及文字下部实时变化部分
            holder.bottomRelativeLayout = (RelativeLayout) v.findViewById(R.id.item_borrow_book_bottom);
            // 布局设置tag
            v.setTag(holder);
        } else {
            //通过布局的setTag获得ViewItem
            holder = (Holder) convertView.getTag();
            // From here on the same Holder views are rewritten for every position, so any view a
            // state branch does not touch keeps what the reused row last showed.
            v = convertView;
        }
        //设置图片
        holder.bookImageView.setImageResource(borrowList.get(position).getBookImage());
        //设置书名

        holder.bookNameTextView.setText(borrowList.get(position).getBookName());

        // Image, name and the borrow count are set the same way for every state. The count is the
        // number directly followed by the books_detail_times string, for example 3 followed by
        // that string.
        holder.centerBottom.setText(borrowList.get(position).getBorrowFrequency()+fragmentActivity.getString(R.string.books_detail_times));
        //在待借阅、未延期和已延期三个状态中进行不同状态的处理，进行不同的数据处理
        //待借阅状态时所处理的变换项目显示和赋值，包含删除按键
        if (borrowList.get(position).getBookState().equals("待借阅")) {
            //左上借阅押金
            //款项为押金
            holder.leftTop.setBackgroundResource(R.drawable.green_text_background);
            // In the pending state the left label reads as the deposit on a green background. The
            // state is compared by exact string, so any other value skips all three branches and
            // leaves the state-dependent views as they were.
            holder.leftTop.setText(fragmentActivity.getString(R.string.borrow_freeze));
            //押金数额
            holder.centerTop.setText(borrowList.get(position).getBorrowFreeze()+fragmentActivity.getString(R.string.yuan));
            //右一删除
            holder.bottomImage.setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.borrow_book_fragment_delete));
            holder.rightBottom.setText(fragmentActivity.getString(R.string.delete));
            // The bottom area becomes a red delete action. The top text is blanked below, so this
            // state shows only one action.
            holder.rightBottom.setTextColor(Color.parseColor("#d36363"));
            //右二删除前置空控件
            holder.rightTop.setText("");
            //将可变控件的监听事件设置为空，防止被调用
            holder.bottomRelativeLayout.setOnClickListener(null);
            // Both listeners are cleared first because a reused row may still carry the other
            // states' listeners. The top area then stays without one. The bottom area gets the
            // delete listener with the list, this adapter and the area itself, and its tag is set
            // to the position so the listener can find the entry.
            holder.topRelativeLayout.setOnClickListener(null);
            //右二上删除前置空图片
            holder.topImage.setImageDrawable(null);
            //设置删除的监听
            holder.bottomRelativeLayout.setOnClickListener(new BorrowBookAdapterDeleteOnClickListener(borrowList,this,fragmentActivity,holder.bottomRelativeLayout));
            //设置标签的监听
            holder.bottomRelativeLayout.setTag(position);
        } else if(borrowList.get(position).getBookState().equals("未延期")) {
            //左上显示为剩余时间
            holder.leftTop.setBackgroundResource(R.drawable.orange_text_background);
            // In the not-yet-extended state the left label turns orange and the middle shows the
            // remaining time followed by the day string, for example 5 followed by that string.
            holder.leftTop.setText(fragmentActivity.getString(R.string.time_remaining));
            //剩余时间数额
            holder.centerTop.setText(borrowList.get(position).getTimeRemaining()+fragmentActivity.getString(R.string.day));
            //右一上按钮例外状态的设置
            holder.topImage.setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.sz));
            holder.rightTop.setText(fragmentActivity.getString(R.string.indeterminate));
            // The top action shows the sz image with blue text. The bottom action below shows the
            // yq image with orange text, so both right areas are visible in this state.
            holder.rightTop.setTextColor(Color.parseColor("#008cd6"));
            //右二下按钮的设置
            holder.bottomImage.setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.yq));
            holder.rightBottom.setText(fragmentActivity.getString(R.string.postpone));
            holder.rightBottom.setTextColor(Color.parseColor("#f37d1d"));
            //下面是对监听器的处理，首先设置空，防止和正常设值的监听冲突
            holder.bottomRelativeLayout.setOnClickListener(null);
            // After clearing, the top area gets a WaitForReturnListener and the bottom a
            // DelayListener. Both are built from the activity alone, so neither receives the row
            // position.
            holder.topRelativeLayout.setOnClickListener(null);
            //上部重新设置上部的监听
            holder.topRelativeLayout.setOnClickListener(new
                WaitForReturnListener(fragmentActivity));
            //下部分设置延迟的监听
            holder.bottomRelativeLayout.setOnClickListener(new
                DelayListener(fragmentActivity));
        } else if(borrowList.get(position).getBookState().equals("已延期")){
            //左上显示为倒计时
            holder.leftTop.setBackgroundResource(R.drawable.orange_text_background);
            // The extended state reuses the orange remaining-time label but blanks the top text
            // and image, leaving only the bottom area as an action.
            holder.leftTop.setText(fragmentActivity.getString(R.string.time_remaining));
            //右上置空控件
            holder.rightTop.setText("");
            //右上文本框的图片置空
            holder.topImage.setImageDrawable(null);
            //剩余时间数额
            holder.centerTop.setText(borrowList.get(position).getTimeRemaining() + fragmentActivity.getString(R.string.
                                day));
            //右二剩余时间的处理
             holder.bottomImage.setImageDrawable(fragmentActivity.getResources().getDrawable(R.drawable.sz));
             holder.rightBottom.setText(fragmentActivity.getString(R.string.indeterminate));
             // The bottom area takes the sz image and blue text that the top area shows in the
             // not-yet-extended state.
             holder.rightBottom.setTextColor(Color.parseColor("#008cd6"));
            //下面是对监听器的处理，首先设置空，防止和正常设值的监听冲突
            holder.bottomRelativeLayout.setOnClickListener(null);
            holder.topRelativeLayout.setOnClickListener(null);
            // After clearing both, only the bottom area gets a WaitForReturnListener, so the top
            // area does nothing on click in this state.
            holder.bottomRelativeLayout.setOnClickListener(new WaitForReturnListener(fragmentActivity));
        }
        return v;
    }

    /**
     * 设置ListView的高度，随着内容的变化动态调整ListView的高度
     * **/
    public void setListViewHeightBasedOnChildren() {
        //设置总加和初始值
        int totalHeight = 0;
        //累加每一个item的高度
        for (int i = 0; i < getCount(); i++)
        {
            //获取listView的每一个item
            View listItem = getView(i, null, listView);
            //测量ListView上的listItem
            listItem.measure(0, 0);
            //获取每一个item项的高度后，累加起来
            totalHeight += listItem.getMeasuredHeight();
        }
        //所有的数据已经填充完毕以后获取ListView中LayoutParams实例化对象
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
        //总高度加上所有item间分隔线的高度
        layoutParams.height = totalHeight+ listView.getDividerHeight() * Math.max(getCount() - 1, 0);
        // Height is the sum of the measured item heights plus divider × (count − 1), and 0 with no
        // rows. For example, three 120 px rows with a 2 px divider give 364 px. measure(0, 0) is
        // UNSPECIFIED both ways, so each freshly built row reports its natural height.
        listView.setLayoutParams(layoutParams);

    }

    /**
     * ListView的数据更新时自动调整ListView的大小
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // super runs first so observers refresh, then the height is recomputed from the new data.
        // This builds and measures one fresh row per item through getView, so each change costs a
        // full inflation of every row.
        setListViewHeightBasedOnChildren();
    }

    /**创建一个视图项**/
    private class Holder {
        /**已借阅书的图片**/
        private ImageView bookImageView;
        /**已借阅书的名称**/
        private TextView bookNameTextView;
        /**第一操作键的复用控件**/
        private TextView leftTop;
        /**显示第一操作键数额的复用控件**/
        private TextView centerTop;
        /**显示借阅次数的控件**/
        private TextView centerBottom;
        /**右一上的动态变化控件**/
        private TextView rightTop;
        /**右二下的动态变化控件**/
        private TextView rightBottom;
        /**右一上动态变化的图片**/
        private ImageView topImage;
        /**右二下动态变化的图片**/
        private ImageView bottomImage;
        /**右两文字上半实时变化部分**/
        private RelativeLayout topRelativeLayout;
        /**右两文字下方实时变化部分**/
        private RelativeLayout bottomRelativeLayout;
    }
}
