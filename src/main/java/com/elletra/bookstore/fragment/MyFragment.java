/*
 * Builds the profile tab: it inflates the layout, sets the header title, hides the settings
 * button, then attaches a separate click listener to each entry text view, most of them given the
 * hosting activity. Before the sign-in listener is built, the day-count label gets the count and a
 * unit appended and styled. That listener then receives the same label and the count value, so
 * later changes to the label go through the listener.
 */
package com.elletra.bookstore.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.listener.MyFragmentAccountBalanceOnClickListener;
import com.elletra.bookstore.listener.MyFragmentBorrowHistoryOnClickListener;
import com.elletra.bookstore.listener.MyFragmentCollectOnClickListener;
import com.elletra.bookstore.listener.MyFragmentCommonIssueOnClickListener;
import com.elletra.bookstore.listener.MyFragmentIntegralShopOnClickListener;
import com.elletra.bookstore.listener.MyFragmentLuckyTurntableOnClickListener;
import com.elletra.bookstore.listener.MyFragmentPersonalProfileOnClickLiatener;
import com.elletra.bookstore.listener.MyFragmentShortMessageOnClickListener;
import com.elletra.bookstore.listener.MyFragmentSignInOnClickListener;
import com.elletra.bookstore.listener.MyFragmentTaskHallOnClickListener;
import com.elletra.bookstore.listener.MyFragmentWonderfulExerciseOnClickListener;

public class MyFragment extends Fragment {
    /**
     * Signed-in day count shown after the label. In this class it starts at 0 and is only read. It
     * reaches the sign-in listener as an int copy, so changes the listener makes are not seen in
     * this field.
     */
    int count=0;//已签到天数
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_my, null);
        TextView head_title=view.findViewById(R.id.head_title);//页面主题
        ImageButton head_setting_imageButton=view.findViewById(R.id.head_setting_imageButton);//设置按钮
        TextView fragment_my_collect=view.findViewById(R.id.fragment_my_collect);//收藏
        TextView fragment_my_sign_in=view.findViewById(R.id.fragment_my_sign_in);//签到
        TextView fragment_my_sign_in_count=view.findViewById(R.id.fragment_my_sign_in_count);//已签到天数
        TextView fragment_my_integral_shop=view.findViewById(R.id.fragment_my_integral_shop);//积分商城
        TextView fragment_my_account_balance=view.findViewById(R.id.fragment_my_account_balance);//账户余额
        TextView fragment_my_borrow_history=view.findViewById(R.id.fragment_my_borrow_history);//借阅记录
        TextView fragment_my_wonderful_exercise=view.findViewById(R.id.fragment_my_wonderful_exercise);//精彩活动
        TextView fragment_my_lucky_turntable=view.findViewById(R.id.fragment_my_lucky_turntable);//幸运大转盘
        TextView fragment_my_task_hall=view.findViewById(R.id.fragment_my_task_hall);//任务大厅
        TextView fragment_my_personal_profile=view.findViewById(R.id.fragment_my_personal_profile);//个人简介
        TextView fragment_my_short_message=view.findViewById(R.id.fragment_my_short_message);//我的信息
        TextView fragment_my_common_issue=view.findViewById(R.id.fragment_my_common_issue);//常见问题


        //赋值
        head_title.setText(getString(R.string.foot_my));
        // INVISIBLE rather than GONE keeps the button's space in the header layout.
        head_setting_imageButton.setVisibility(View.INVISIBLE);

        //设置监听事件
        fragment_my_collect.setOnClickListener(new MyFragmentCollectOnClickListener(getActivity()));
        // Runs once per created view. The method appends to whatever text the label already holds,
        // so calling it again on the same view would append a second count.
        changeSighInStyle(fragment_my_sign_in_count);//将已签到字体设置成默认样式
        // The listener gets the field's current value and the label already styled by the call
        // above.
        fragment_my_sign_in.setOnClickListener(new MyFragmentSignInOnClickListener(count,fragment_my_sign_in_count));
        // Each listener keeps the activity returned here; getActivity() is non-null because
        // onCreateView runs while the fragment is attached.
        fragment_my_integral_shop.setOnClickListener(new MyFragmentIntegralShopOnClickListener(getActivity()));
        fragment_my_account_balance.setOnClickListener(new MyFragmentAccountBalanceOnClickListener(getActivity()));
        fragment_my_borrow_history.setOnClickListener(new MyFragmentBorrowHistoryOnClickListener(getActivity()));
        fragment_my_wonderful_exercise.setOnClickListener(new MyFragmentWonderfulExerciseOnClickListener(getActivity()));
        fragment_my_lucky_turntable.setOnClickListener(new MyFragmentLuckyTurntableOnClickListener(getActivity()));
        fragment_my_task_hall.setOnClickListener(new MyFragmentTaskHallOnClickListener(getActivity()));
        fragment_my_personal_profile.setOnClickListener(new MyFragmentPersonalProfileOnClickLiatener(getActivity()));
        fragment_my_short_message.setOnClickListener(new MyFragmentShortMessageOnClickListener(getActivity()));
        fragment_my_common_issue.setOnClickListener(new MyFragmentCommonIssueOnClickListener(getActivity()));
        return view;
    }

    /**
     * 当页面加载完成后，将已签到字体设置成默认样式
     * 在原文字后追加已签到天数和单位，并设置其颜色和字号
     * @param fragment_my_sign_in_count
     */
    private void changeSighInStyle(TextView fragment_my_sign_in_count) {
        // Original label text, then the count, then the unit string. For example, a 3-character
        // label, count 0 and a 1-character unit give 5 characters, with indices 3 to 5 holding the
        // appended part.
        String signModel = fragment_my_sign_in_count.getText().toString() + count + getString(R.string.count);
        SpannableStringBuilder style=new SpannableStringBuilder(signModel);
        //设置已签到字体的文字色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), fragment_my_sign_in_count.getText().toString().length(), signModel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans run from the original text length to the full length, so only the count and
        // unit turn white and take a 32 pixel size while the label keeps its layout style.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the spans.
        style.setSpan(new AbsoluteSizeSpan(32), fragment_my_sign_in_count.getText().toString().length(), signModel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The label now holds a Spannable, and its getText() length includes the appended part.
        fragment_my_sign_in_count.setText(style);
    }
}
