/*
 * First page of the ranking pager, at index 0. It fills its list with three identical sample books
 * and attaches the shared book-item listener.
 */
package com.elletra.bookstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.elletra.R;
import com.elletra.bookstore.adapter.AddBorrowAdapter;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.TaoBookListViewItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜--类别
 */
public class TaoBookRankTypeFragment extends Fragment {
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with false lets the pager attach the view; init must follow because it
        // reads this field.
        view=inflater.inflate(R.layout.fragment_tao_book_rank_type,container,false);
        init();
        return view;
    }



    /**
     * //设置图书列表数据
     * @return
     */
    public List<AddBorrowData> getAddBorrowDataList(){
        List<AddBorrowData> list=new ArrayList<>();
        // The loop runs three times and creates a new object each pass, so items share no state.
        // Name, image, freeze 50 and frequency 60 are the same for each.
        for (int i=0;i<3;i++){
            AddBorrowData addBorrowData=new AddBorrowData();
            addBorrowData.setBookImage(R.drawable.shu);
            addBorrowData.setBookName("梁 上缘一");
            addBorrowData.setBorrowFreeze(50);
            addBorrowData.setBorrowFrequency(60);
            list.add(addBorrowData);
        }
        return list;
    }

    public void init(){
        // The third adapter argument is false here, as on the time page and the more-books page.
        ListView fragment_tao_book_rank_type_listView=view.findViewById(R.id.fragment_tao_book_rank_type_listView);//图书列表

        //赋值
        fragment_tao_book_rank_type_listView.setAdapter(new AddBorrowAdapter(getAddBorrowDataList(),getActivity(),false));

        //设置监听事件
        fragment_tao_book_rank_type_listView.setOnItemClickListener(new TaoBookListViewItemListener(getActivity()));
    }
}
