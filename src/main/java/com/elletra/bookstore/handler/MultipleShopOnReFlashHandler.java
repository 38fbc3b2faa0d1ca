/*
 * Runnable that completes one pull-to-refresh cycle for the multiple-shop list: the fragment
 * reloads its data, the list held since construction is shown again, and then the list view is
 * told the refresh finished.
 */
package com.elletra.bookstore.handler;

import com.elletra.bookstore.data.MultipleShopFragmentData;
import com.elletra.bookstore.fragment.MultipleShopFragment;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

public class MultipleShopOnReFlashHandler implements Runnable{

    private MultipleShopFragment multipleShopFragment;
    private MyListView listView;
    private ArrayList<MultipleShopFragmentData> list;

    public MultipleShopOnReFlashHandler(MultipleShopFragment multipleShopFragment,MyListView listView,ArrayList<MultipleShopFragmentData> list){
        this.multipleShopFragment = multipleShopFragment;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public void run() {
        multipleShopFragment.getReFlashData();
        multipleShopFragment.showListView(list);
        // This runs last so the refresh state ends only after showListView has bound the reloaded
        // data.
        listView.reFlashComplete();
    }
}
