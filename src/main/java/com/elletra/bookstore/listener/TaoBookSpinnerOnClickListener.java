/*
 * Click listener that opens a popup list of the given strings under the clicked view, as wide as
 * that view. Picking an item is handled by TaoBookSpinnerItemListener, which gets the target
 * TextView, the popup and the list. The ranking constructor also chooses which of two labels
 * receives the pick, and it first forwards each click to a TaoBookRelativeLayoutListener.
 */
package com.elletra.bookstore.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elletra.bookstore.adapter.FragmentTaoBookSpinnerAdapter;

import java.util.List;

/**
 * 选择框：点击后在其下方弹出选项列表，背景变暗
 */
public class TaoBookSpinnerOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;
    private TextView textView;
    private List<String> list;
    /**排行榜中同时切换页面和标签颜色，其他地方为null**/
    private TaoBookRelativeLayoutListener pageListener;

    public TaoBookSpinnerOnClickListener(FragmentActivity fragmentActivity, TextView textView, List<String> list) {
        this.fragmentActivity = fragmentActivity;
        this.textView = textView;
        this.list = list;
    }

    public TaoBookSpinnerOnClickListener(FragmentActivity fragmentActivity, TextView typeTextView, TextView timeTextView,
                                         List<String> list, ViewPager viewPager, int index) {
        // An index of 0 sends picks to the type label, and any other index, such as 1, sends them
        // to the time label.
        this(fragmentActivity, index == 0 ? typeTextView : timeTextView, list);
        pageListener = new TaoBookRelativeLayoutListener(typeTextView, timeTextView, viewPager, index);
    }

    @Override
    public void onClick(View v) {
        // The page and label switch runs before the popup is built.
        if (pageListener != null)
            pageListener.onClick(v);
        ListView listView = new ListView(fragmentActivity);
        // A new ListView and popup are made on every click. The final true makes the popup
        // focusable, so it takes input until dismissed.
        PopupWindow popupWindow = new PopupWindow(listView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listView.setAdapter(new FragmentTaoBookSpinnerAdapter(fragmentActivity, list));
        listView.setOnItemClickListener(new TaoBookSpinnerItemListener(textView, popupWindow, list));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOnDismissListener(new PopupWindowBackDarkListener(fragmentActivity));
        //弹出时背景变暗，关闭时由PopupWindowBackDarkListener恢复
        WindowManager.LayoutParams layoutParams = fragmentActivity.getWindow().getAttributes();
        // The alpha is set on the activity's own window attributes, which dims the whole screen
        // behind the popup.
        layoutParams.alpha = 0.5f;
        fragmentActivity.getWindow().setAttributes(layoutParams);
        // Anchored below v, aligned to its left edge.
        popupWindow.showAsDropDown(v);
    }
}
