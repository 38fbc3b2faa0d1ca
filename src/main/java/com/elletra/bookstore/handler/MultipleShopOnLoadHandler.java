/*
 * Runnable that completes one load-more cycle for the multiple-shop list: the fragment fetches
 * more data, the list held since construction is shown again, and then the list view is told
 * loading finished.
 */
package com.elletra.bookstore.handler;

import com.elletra.bookstore.data.MultipleShopFragmentData;
import com.elletra.bookstore.fragment.MultipleShopFragment;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

public class MultipleShopOnLoadHandler implements Runnable{

    private MultipleShopFragment multipleShopFragment;
    private MyListView listView;
    private ArrayList<MultipleShopFragmentData> list;

    public MultipleShopOnLoadHandler(MultipleShopFragment multipleShopFragment,MyListView listView,ArrayList<MultipleShopFragmentData> list){
        this.multipleShopFragment = multipleShopFragment;
        this.listView = listView;
        this.list = list;
    }

    public void run() {
        multipleShopFragment.getLoadData();
        multipleShopFragment.showListView(list);
        // This runs last so the list view leaves its loading state only after showListView has
        // bound the data.
        listView.loadComplete();
    }
}
