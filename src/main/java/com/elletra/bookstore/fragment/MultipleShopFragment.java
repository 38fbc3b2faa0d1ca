/*
 * Store-list tab backed by a custom list view that reports load-more and refresh through
 * ILoadListener. It owns one ArrayList of store rows. onCreateView creates the list with three
 * starting rows and passes it to showListView, which builds the adapter on the first call. onLoad
 * and onReFlash each post a helper to run 2000 ms later, holding this fragment, the list view and
 * that same list.
 */
package com.elletra.bookstore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.activity.StorefrontDetailActivity;
import com.elletra.bookstore.adapter.MultipleShopFragmentAdapter;
import com.elletra.bookstore.data.MultipleShopFragmentData;
import com.elletra.bookstore.handler.MultipleShopOnLoadHandler;
import com.elletra.bookstore.handler.MultipleShopOnReFlashHandler;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

//综合门店
public class MultipleShopFragment extends Fragment implements MyListView.ILoadListener {
    /**
     * 下拉刷新Listview
     */
    private MyListView listView;
    /**
     * Null until the first showListView call, and that null is what sends showListView into its
     * setup branch.
     */
    private MultipleShopFragmentAdapter multipleShopFragmentAdapter;
    /**
     * The one list this fragment appends to. onCreateView replaces it with a fresh empty list each
     * time the view is built.
     */
    private ArrayList<MultipleShopFragmentData> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple_shop, container, false);
        TextView head_title = view.findViewById(R.id.head_title);//页面主题
        listView = view.findViewById(R.id.fragment_multiple_shop_listView);//门店列表

        head_title.setText(getString(R.string.foot_multiple_shop));
        list = new ArrayList<>();
        // Fills the list before showListView hands it to the adapter.
        getData();
        showListView(list);
        return view;
    }

    /**
     * Every store gets the same fixed address, and only the name varies.
     */
    private MultipleShopFragmentData newShop(String name) {
        MultipleShopFragmentData data = new MultipleShopFragmentData();
        data.setMultipleShopName(name);
        data.setMultipleShopAddress("广西省桂林市示例区示例路1号");
        return data;
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Three starting rows, each a separate object with the same name.
        for (int i = 0; i < 3; i++) {
            list.add(newShop("7天连锁书店"));
        }
    }

    /**
     * 加载更多数据
     */
    public void getLoadData() {
        // Appends one row at the end and removes nothing, so each call grows the list by one.
        list.add(newShop("桂林书城"));
    }

    /**
     * 刷新数据
     */
    public void getReFlashData() {
        // Also appends at the end, not the front, one row per call.
        list.add(newShop("新华书店"));
    }

    @Override
    public void onLoad() {
        // new Handler() binds to the calling thread's looper, so the helper runs on that thread
        // 2000 ms later.
        new Handler().postDelayed(new MultipleShopOnLoadHandler(this, listView, list), 2000);
    }

    @Override
    public void onReFlash() {
        new Handler().postDelayed(new MultipleShopOnReFlashHandler(this, listView, list), 2000);
    }

    public void showListView(ArrayList<MultipleShopFragmentData> list) {
        // Only the first call wires the adapter and listeners; later calls pass the list on.
        if (multipleShopFragmentAdapter == null) {
            // Registers this fragment as the ILoadListener, so the list view's load and refresh
            // events reach onLoad and onReFlash.
            listView.setInterFace(this);
            multipleShopFragmentAdapter = new MultipleShopFragmentAdapter(getActivity(), list);
            listView.setAdapter(multipleShopFragmentAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Every row opens the same StorefrontDetailActivity, and the position is not
                    // passed along.
                    startActivity(new Intent(getActivity(), StorefrontDetailActivity.class));
                }
            });
        } else {
            multipleShopFragmentAdapter.onDataChanged(list);
        }
    }
}
