/*
 * Runnable that completes one load-more cycle on the add-borrow screen: the activity fetches more
 * data, shows the list held since construction, and then the list view is told loading finished.
 */
package com.elletra.bookstore.handler;

import com.elletra.bookstore.activity.AddBorrowActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

public class OnLoadHandler implements Runnable{

    private AddBorrowActivity addBorrowActivity;
    private MyListView listView;
    private ArrayList<AddBorrowData> list;

    public OnLoadHandler(AddBorrowActivity addBorrowActivity,MyListView listView,ArrayList<AddBorrowData> list){
        this.addBorrowActivity = addBorrowActivity;
        this.listView = listView;
        this.list = list;
    }

    public void run() {
        addBorrowActivity.getLoadData();
        addBorrowActivity.showListView(list);
        // This comes after showListView so the loading state clears only once the data is bound.
        listView.loadComplete();
    }
}
