/*
 * Shows the registration-protocol screen in a WebView whose client is a MyWebViewClient. The
 * address string goes to that client's shouldOverrideUrlLoading before the client is attached to
 * the view.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.view.MyWebViewClient;

public class RegisterProtocolActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_protocol);
		setTitle(getString(R.string.register_protocol));
		WebView webView = (WebView) findViewById(R.id.activity_about_us_webView);
		MyWebViewClient myWebViewClient = new MyWebViewClient();
		myWebViewClient.shouldOverrideUrlLoading(webView, "http://www.baidu.com/");
		webView.setWebViewClient(myWebViewClient);
	}
}
