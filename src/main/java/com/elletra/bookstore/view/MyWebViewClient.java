/*
 * Keeps every link clicked in the page inside the same WebView by loading it there and returning
 * true.
 */
package com.elletra.bookstore.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页在当前WebView里打开，不跳转到浏览器
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
