/*
 * Borrow-book tab that builds a three-image carousel with one radio indicator per page, pages it
 * on a timer through a handler, and fills a list with locally built sample rows. onCreateView
 * wires the pieces in this order: pages and indicators, then the handler, then the list adapter
 * and its height, then the listeners. The handler is the only state kept between calls.
 * onCreateView creates it and onDestroyView clears its pending message 0, so the two must stay
 * paired.
 */
package com.elletra.bookstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.BorrowBookFragmentListViewAdapter;
import com.elletra.bookstore.adapter.BorrowBookFragmentViewPagerAdapter;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.handler.BorrowBookFragmentViewPagerHandler;
import com.elletra.bookstore.listener.BorrowBookFragmentAddButtonOnClickListener;
import com.elletra.bookstore.listener.BorrowBookFragmentViewPagerOnPageChangeListener;
import com.elletra.bookstore.listener.BorrowBookFragmentViewPagerOnTouchListener;
import com.elletra.bookstore.listener.IntentSettingListener;

import java.util.ArrayList;
import java.util.List;

//借书
public class BorrowBookFragment extends Fragment {
    /**
     * 轮播图每2秒翻一页
     */
    private BorrowBookFragmentViewPagerHandler handler;

    /**
     * Returns the inflated layout with every child found, filled and wired. Inflating with
     * attachToRoot false leaves adding the view to the container to the fragment system.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_borrow_book, container, false);
        TextView head_title = view.findViewById(R.id.head_title);//页面主题
        ImageButton head_setting_imageButton = view.findViewById(R.id.head_setting_imageButton);//设置按钮
        ViewPager fragment_borrow_book_viewPager = view.findViewById(R.id.fragment_borrow_book_viewPager);//轮播图
        RadioGroup fragment_borrow_book_radioGroup = view.findViewById(R.id.fragment_borrow_book_radioGroup);//轮播图下标
        ListView fragment_borrow_book_listView = view.findViewById(R.id.fragment_borrow_book_listView);//借阅书籍
        Button fragment_borrow_book_add_button = view.findViewById(R.id.fragment_borrow_book_add_button);//添加借阅

        //赋值
        head_title.setText(getString(R.string.foot_borrow_book));

        //轮播图，每页一个下标
        List<View> imageList = new ArrayList<>();
        List<RadioButton> radioButtons = new ArrayList<>();
        // This array sets the page count. The radio group needs at least as many children, because
        // child i becomes page i's indicator, and getChildAt returns null past the last child.
        int[] images = {R.drawable.shu, R.drawable.me_and_you_book, R.drawable.yuan};
        for (int i = 0; i < images.length; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(images[i]);
            imageList.add(imageView);
            // Indicators are collected in page order, so index i in radioButtons matches index i
            // in imageList.
            radioButtons.add((RadioButton) fragment_borrow_book_radioGroup.getChildAt(i));
        }
        fragment_borrow_book_viewPager.setAdapter(new BorrowBookFragmentViewPagerAdapter(getActivity(), imageList));
        // The handler holds the pager so it can turn pages itself. It must exist before the touch
        // listener below is built from it.
        handler = new BorrowBookFragmentViewPagerHandler(fragment_borrow_book_viewPager, true);
        // The first message, with what 0, is due after 2000 ms. onDestroyView removes messages by
        // that same value, so changing 0 here means changing it there too.
        handler.sendEmptyMessageDelayed(0, 2000);

        //借阅书籍列表
        BorrowBookFragmentListViewAdapter adapter = new BorrowBookFragmentListViewAdapter(getBorrowList(), getActivity(), fragment_borrow_book_listView);
        fragment_borrow_book_listView.setAdapter(adapter);
        // Called after setAdapter, so the adapter sizes the ListView when the list already has it
        // as its adapter.
        adapter.setListViewHeightBasedOnChildren();

        //设置监听事件
        head_setting_imageButton.setOnClickListener(new IntentSettingListener(this));
        // The listener receives both lists, so their sizes and order must match. Here each has
        // images.length entries, which is 3.
        fragment_borrow_book_viewPager.addOnPageChangeListener(new BorrowBookFragmentViewPagerOnPageChangeListener(radioButtons, imageList));
        //手指按在可点击的页上时，按下只到达该页，所以页与轮播图共用同一个触摸监听
        BorrowBookFragmentViewPagerOnTouchListener touchListener = new BorrowBookFragmentViewPagerOnTouchListener(handler);
        fragment_borrow_book_viewPager.setOnTouchListener(touchListener);
        for (View imageView : imageList) {
            imageView.setOnTouchListener(touchListener);
        }
        fragment_borrow_book_add_button.setOnClickListener(new BorrowBookFragmentAddButtonOnClickListener(this));
        return view;
    }

    /**
     * 离开页面时停止轮播
     */
    @Override
    public void onDestroyView() {
        // Pending what-0 messages are removed before the view goes, so no queued page change is
        // left pointing at this view's pager.
        handler.removeMessages(0);
        super.onDestroyView();
    }

    /**
     * 借阅书籍数据，待借阅、未延期、已延期各一本
     */
    private List<AddBorrowData> getBorrowList() {
        // One row is built per label, so three rows come back and adding a label adds a row.
        String[] states = {"待借阅", "未延期", "已延期"};
        List<AddBorrowData> list = new ArrayList<>();
        for (String state : states) {
            AddBorrowData addBorrowData = new AddBorrowData();
            // Every row shares the same cover, name, deposit 50, count 60 and 3 days left. Only
            // the state differs, and the begin and finish dates stay null.
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("梁 上缘一");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            addBorrowData.setTimeRemaining(3);
            addBorrowData.setBookState(state);
            list.add(addBorrowData);
        }
        return list;
    }
}
