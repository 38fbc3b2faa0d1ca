/*
 * Shows a category picker and a book list. onCreateView inflates the layout, and init fills both
 * views from local sample lists and attaches their click listeners. The category text view starts
 * on the first entry of getTypeList, and the spinner listener gets that same list together with
 * the text view it updates.
 */
package com.elletra.bookstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.AddBorrowAdapter;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.listener.TaoBookListViewItemListener;
import com.elletra.bookstore.listener.TaoBookSpinnerOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class TaoBookMoreFragment extends Fragment {
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with false takes layout parameters from the parent without attaching;
        // the fragment manager adds the view. init reads the view field, so it must follow this
        // assignment.
        view=inflater.inflate(R.layout.fragment_tao_book_more,container,false);
        init();
        return view;
    }

    /**
     * Spinner的数据
     * @return
     */
    public List<String> getTypeList(){
        List<String> list=new ArrayList<>();
        // Index 0 is the prompt shown before any choice; the seven genres follow at indices 1 to
        // 7.
        list.add("选择类别");
        list.add("玄幻");
        list.add("都市");
        list.add("修真");
        list.add("武侠");
        list.add("灵异");
        list.add("言情");
        list.add("恐怖");
        return list;
    }

    /**
     * 图书列表数据
     * @return
     */
    public List<AddBorrowData> getAddBorrowDataList(){
        List<AddBorrowData> list=new ArrayList<>();
        // Three separate but identical items, each with the same image, name, freeze value 50 and
        // frequency 60.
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
        TextView fragment_tao_book_rank_type_spinner=view.findViewById(R.id.fragment_tao_book_rank_type_spinner);//类别选择框
        ListView fragment_tao_book_more_type_listView=view.findViewById(R.id.fragment_tao_book_more_type_listView);//书籍列表

        //新建数据
        List<String> typeList=getTypeList();

        //赋值
        fragment_tao_book_rank_type_spinner.setText(typeList.get(0));
        fragment_tao_book_more_type_listView.setAdapter(new AddBorrowAdapter(getAddBorrowDataList(),getActivity(),false));

        //设置监听事件

        fragment_tao_book_rank_type_spinner.setOnClickListener(new TaoBookSpinnerOnClickListener(getActivity(),fragment_tao_book_rank_type_spinner,typeList));
        // The category listener above gets only the text view and the list, with no ViewPager or
        // second text view as on the ranking page.
        fragment_tao_book_more_type_listView.setOnItemClickListener(new TaoBookListViewItemListener(getActivity()));

    }
}
