/*
 * Storefront-detail screen that fills four text views from fixed sample values passed in onCreate.
 * storefrontDetailString builds each text by joining resource labels with the values, and styles
 * only the second line of the shop-name block. It must run after init, which looks up the views it
 * writes to. The address row and the contacts row get their own listeners; the contacts listener
 * is built with the same phone string that the contacts text shows.
 */
package com.elletra.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.listener.StorefrontDetailAddressListener;
import com.elletra.bookstore.listener.StorefrontDetailContactsListener;

public class StorefrontDetailActivity extends BaseActivity{

	private TextView detailShopNameTextView;
	private TextView provinceCityTextView;
	private TextView addressTextView;
	private TextView contactsTextView;
	/**
	 * Shared by the contacts listener and the displayed contact text, so both use the same number.
	 */
	private String contactsPhone = "13800000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_storefront_detail);
		setTitle(getString(R.string.storefront_detail));
		init();
		// The arguments map in order to shopName, detailShopName, provinceCityName, addressName,
		// peopleName and phone.
		storefrontDetailString("7天连锁书店", "广西省桂林市", "广西省桂林市",
				"示例区示例路1号", "张三", contactsPhone);
	}

	private void init(){
		detailShopNameTextView = (TextView) findViewById(R.id.activity_storefront_detail_shop_name_textView);
		provinceCityTextView = (TextView) findViewById(R.id.activity_storefront_detail_province_city_textView);
		addressTextView = (TextView) findViewById(R.id.activity_storefront_detail_address_textView);
		contactsTextView = (TextView) findViewById(R.id.activity_storefront_detail_contacts_people_textView);
		RelativeLayout relativeLayoutAddress = (RelativeLayout) findViewById(R.id.activity_storefront_detail_address_relativeLayout);
		RelativeLayout relativeLayoutContacts = (RelativeLayout) findViewById(R.id.activity_storefront_detail_contacts_relativeLayout);

		relativeLayoutAddress.setOnClickListener(new StorefrontDetailAddressListener(this));
		relativeLayoutContacts.setOnClickListener
				(new StorefrontDetailContactsListener(this, contactsPhone));
	}

	private void storefrontDetailString(String shopName, String detailShopName, String provinceCityName,
			String addressName, String peopleName, String phone){
		// Joins the two names with the new_line resource so the detail name sits on a second line.
		String string = shopName + getString(R.string.new_line) + detailShopName;
		SpannableStringBuilder spannableStringBuilderShopName = new SpannableStringBuilder(string);
		ForegroundColorSpan foregroundColorSpanGrey = 
				new ForegroundColorSpan(Color.parseColor("#636363"));
		// The start index shopName.length() + 1 skips the name and assumes new_line is one
		// character. For example, a 6-character shop name puts the span from index 7 to the end,
		// which covers the detail name.
		spannableStringBuilderShopName.setSpan(foregroundColorSpanGrey, shopName.length() + 1, string.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The size is in pixels, because the one-argument constructor does not use dip.
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(24);
		// Same range as the colour span, so the second line is both grey and 24 pixels.
		spannableStringBuilderShopName.setSpan(absoluteSizeSpan, shopName.length() + 1, string.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		detailShopNameTextView.setText(spannableStringBuilderShopName);

		String string1 = getString(R.string.activity_storefront_province_city) + provinceCityName;
		SpannableStringBuilder spannableStringBuilderProvinceCity = new SpannableStringBuilder(string1);
		provinceCityTextView.setText(spannableStringBuilderProvinceCity);

		String string2 = getString(R.string.activity_storefront_detail_address) + addressName;
		SpannableStringBuilder spannableStringBuilderAddress = new SpannableStringBuilder(string2);
		addressTextView.setText(spannableStringBuilderAddress);

		// The contact name and phone are placed on two lines within one text view.
		String string3 = getString(R.string.activity_storefront_detail_people_contacts) + 
				peopleName + getString(R.string.new_line) + 
				getString(R.string.activity_storefront_detail_people_phone) + phone;
		SpannableStringBuilder spannableStringBuilderPeopleContacts = new SpannableStringBuilder(string3);
		contactsTextView.setText(spannableStringBuilderPeopleContacts);
	}
}
