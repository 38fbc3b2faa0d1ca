package com.elletra.bookstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.listener.TaoBookRadioButtonListener;

//淘书
public class TaoBookFragment extends Fragment {
    /**
     * Set in onCreateView; init() reads it, so it must be assigned before init() runs.
     */
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_tao_book,null);
        //默认进入排行榜
        TaoBookRankFragment taoBookRankFragment=new TaoBookRankFragment();
        // commit() is asynchronous, so the replace runs after this view is returned and attached, when
        // fragment_tao_book_container can be found. Replacing drops the fragments that earlier views
        // of this tab left in the container, so it holds one.
        FragmentTransaction fragmentTransaction=getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_tao_book_container,taoBookRankFragment);
        fragmentTransaction.commit();
        init();
        return view;
    }

    //初始化数据
    public void init(){
        // Relies on the view field, so call this only after inflation.
        TextView head_title=view.findViewById(R.id.head_title);//页面主题
        RadioGroup fragment_tao_book_radioGroup=view.findViewById(R.id.fragment_tao_book_radioGroup);//公共类单选按钮组

        //赋值
        head_title.setText(getString(R.string.foot_tao_book));

        //设置监听事件
        fragment_tao_book_radioGroup.setOnCheckedChangeListener(new TaoBookRadioButtonListener(getActivity(),view));
    }
}
