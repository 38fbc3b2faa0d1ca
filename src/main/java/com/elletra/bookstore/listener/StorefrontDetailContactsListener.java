/*
 * Starts a phone call to a number given at construction when the contact view on the storefront
 * detail screen is clicked.
 */
package com.elletra.bookstore.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elletra.bookstore.activity.StorefrontDetailActivity;

public class StorefrontDetailContactsListener implements View.OnClickListener {
	private String contactsPhone;
	private StorefrontDetailActivity storefrontDetailActivity;
	
	public StorefrontDetailContactsListener(
			StorefrontDetailActivity storefrontDetailActivity, String contactsPhone) {
		this.storefrontDetailActivity = storefrontDetailActivity;
		this.contactsPhone = contactsPhone;
	}

	@Override
	public void onClick(View v) {
		// A null number makes the click do nothing. An empty string still builds the URI "tel:".
		if (contactsPhone != null){
			Uri uri = Uri.parse("tel:" + contactsPhone);
			Intent intent = new Intent();
			// This is the ACTION_CALL string, which places the call directly instead of opening
			// the dialer with the number filled in.
			intent.setAction("android.intent.action.CALL");
			intent.setData(uri);
			storefrontDetailActivity.startActivity(intent);
		}
	}
}
