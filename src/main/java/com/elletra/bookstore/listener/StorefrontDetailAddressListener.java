/*
 * Click listener that keeps a reference to the storefront detail activity; a click runs no action.
 */
package com.elletra.bookstore.listener;

import android.view.View;

import com.elletra.bookstore.activity.StorefrontDetailActivity;

public class StorefrontDetailAddressListener implements View.OnClickListener {
	private StorefrontDetailActivity storefrontDetailActivity;
	
	public StorefrontDetailAddressListener(
			StorefrontDetailActivity storefrontDetailActivity) {
		this.storefrontDetailActivity = storefrontDetailActivity;
	}

	@Override
	public void onClick(View v) {
	}

}
