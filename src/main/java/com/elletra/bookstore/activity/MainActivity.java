/*
 * Main screen that hosts fragments. It wires the footer radio group to
 * MainActivityRadioButtonListener and, on creation, adds a BorrowBookFragment into the
 * activity_main_fragment container as the first page.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.elletra.R;
import com.elletra.bookstore.base.BaseFragmentActivity;
import com.elletra.bookstore.fragment.BorrowBookFragment;
import com.elletra.bookstore.listener.MainActivityRadioButtonListener;

public class MainActivity extends BaseFragmentActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RadioGroup radioGroupFoot = (RadioGroup) findViewById(R.id.foot);
		radioGroupFoot.setOnCheckedChangeListener(new MainActivityRadioButtonListener(this));
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		// add is used because the container holds no fragment at this point.
		fragmentTransaction.add(R.id.activity_main_fragment, new BorrowBookFragment());
		fragmentTransaction.commit();
	}
}
