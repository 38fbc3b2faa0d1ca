/*
 * Runnable that completes one pull-to-refresh cycle on the add-borrow screen: the activity reloads
 * its data, shows the list held since construction, and then the list view is told the refresh
 * finished.
 */
package com.elletra.bookstore.handler;

import com.elletra.bookstore.activity.AddBorrowActivity;
import com.elletra.bookstore.data.AddBorrowData;
import com.elletra.bookstore.view.MyListView;

import java.util.ArrayList;

public class OnReFlashHandler implements Runnable{

    private AddBorrowActivity addBorrowActivity;
    private MyListView listView;
    private ArrayList<AddBorrowData> list;

    public OnReFlashHandler(AddBorrowActivity addBorrowActivity,MyListView listView,ArrayList<AddBorrowData> list){
        this.addBorrowActivity = addBorrowActivity;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public void run() {
        addBorrowActivity.getReFlashData();
        addBorrowActivity.showListView(list);
        // This comes after showListView so the refresh state clears only once the reloaded data is
        // bound.
        listView.reFlashComplete();
    }
}
