/*
 * Ranking page whose ViewPager holds two child fragment tabs, one by category and one by time.
 * init builds the page list in a fixed order, category at index 0 and time at index 1. Each
 * spinner, area and page-change listener receives both text views and, except the page-change one,
 * the pager. onDetach clears the Fragment's child fragment manager so that a later attach starts
 * with a new one.
 */
package com.elletra.bookstore.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.adapter.TaoBookRankAdapter;
import com.elletra.bookstore.listener.IndicatorNavigationBarListener;
import com.elletra.bookstore.listener.TaoBookRelativeLayoutListener;
import com.elletra.bookstore.listener.TaoBookSpinnerOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

//排行榜碎片
public class TaoBookRankFragment extends Fragment {
    private View view;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_tao_book_rank,container,false);
        init();
        return view;
    }

    /**
     * 两个Spinner的数据
     * @return
     */
    public List<String> getTypeList(){
        List<String> list=new ArrayList<>();
        // Index 0 of each list is the placeholder shown on the matching text view when the page
        // opens.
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
    public List<String> getTimeList(){
        List<String> list=new ArrayList<>();
        list.add("选择时间");
        list.add("2019");
        list.add("2018");
        list.add("2017");
        list.add("2016");
        list.add("2015");
        return list;
    }

    /**
     * 通过反射将子Fragment管理器置空
     */
    @Override
    public void onDetach() {
        // The superclass detach runs first, so the field is cleared only after the framework's own
        // detach work.
        super.onDetach();
        try {
            // Fragment keeps its child manager in this private field. Setting it to null makes the
            // next getChildFragmentManager() call create a new manager instead of reusing the one
            // tied to the detached host.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            // If the field is missing or access is denied, detaching throws instead of continuing.
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void init(){
        View fragment_tao_book_rank_indicator_focus=view.findViewById(R.id.fragment_tao_book_rank_indicator_focus);//下标按钮
        View fragment_tao_book_rank_indicator_no_focus=view.findViewById(R.id.fragment_tao_book_rank_indicator_no_focus);//下标按钮
        ViewPager fragment_tao_book_rank_viewPager=view.findViewById(R.id.fragment_tao_book_rank_viewPager);//viewPager
        RelativeLayout fragment_tao_book_rank_type_relativeLayout=view.findViewById(R.id.fragment_tao_book_rank_type_relativeLayout);//类别区域
        RelativeLayout fragment_tao_book_rank_time_relativeLayout=view.findViewById(R.id.fragment_tao_book_rank_time_relativeLayout);//时间区域
        TextView fragment_tao_book_rank_type_spinner=view.findViewById(R.id.fragment_tao_book_rank_type_spinner);//类别选择框
        TextView fragment_tao_book_rank_time_spinner=view.findViewById(R.id.fragment_tao_book_rank_time_spinner);//时间选择框



        //新建数据
        TaoBookRankTypeFragment taoBookRankTypeFragment=new TaoBookRankTypeFragment();
        TaoBookRankTimeFragment taoBookRankTimeFragment=new TaoBookRankTimeFragment();
        // List order fixes the page indices. The 0 and 1 passed to the listeners below must match
        // the positions of the category and time fragments. The pager is given the child manager
        // because these pages are nested in this fragment.
        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(taoBookRankTypeFragment);
        fragmentList.add(taoBookRankTimeFragment);
        List<String> typeList=getTypeList();
        List<String> timeList=getTimeList();

        //赋值
        fragment_tao_book_rank_viewPager.setAdapter(new TaoBookRankAdapter(getChildFragmentManager(),fragmentList));
        // Both text views start on their prompt entries, index 0 of each list.
        fragment_tao_book_rank_type_spinner.setText(typeList.get(0));
        fragment_tao_book_rank_time_spinner.setText(timeList.get(0));

        //设置监听事件
        fragment_tao_book_rank_type_spinner.setOnClickListener(new TaoBookSpinnerOnClickListener(getActivity(),fragment_tao_book_rank_type_spinner,fragment_tao_book_rank_time_spinner,typeList,fragment_tao_book_rank_viewPager,0));
        // Like the category listener above, this one gets both text views, the pager and its own
        // list. The last argument is the page index, 0 for category and 1 for time.
        fragment_tao_book_rank_time_spinner.setOnClickListener(new TaoBookSpinnerOnClickListener(getActivity(),fragment_tao_book_rank_type_spinner,fragment_tao_book_rank_time_spinner,timeList,fragment_tao_book_rank_viewPager,1));
        // Taps on the surrounding area go through a separate listener with the same page index: 0
        // here and 1 for the time area.
        fragment_tao_book_rank_type_relativeLayout.setOnClickListener(new TaoBookRelativeLayoutListener(fragment_tao_book_rank_type_spinner,fragment_tao_book_rank_time_spinner,fragment_tao_book_rank_viewPager,0));
        fragment_tao_book_rank_time_relativeLayout.setOnClickListener(new TaoBookRelativeLayoutListener(fragment_tao_book_rank_type_spinner,fragment_tao_book_rank_time_spinner,fragment_tao_book_rank_viewPager,1));
        // The page-change listener receives both indicator views and both text views.
        fragment_tao_book_rank_viewPager.addOnPageChangeListener(new IndicatorNavigationBarListener(fragment_tao_book_rank_indicator_focus,fragment_tao_book_rank_indicator_no_focus,fragment_tao_book_rank_type_spinner,fragment_tao_book_rank_time_spinner));
    }
}
