package com.elletra;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.elletra.bookstore.view.MyWebViewClient;

/**
 * Shows the page of the "url" extra; links stay in this WebView.
 */
public class MWeb extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.setWebViewClient(new MyWebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
