/*
 * Shows a details page in a WebView. onCreate sets the layout and takes the title from resources,
 * then turns on JavaScript in the web view found under the activity_about_us_webView id. Finally
 * it installs a MyWebViewClient after calling that client's shouldOverrideUrlLoading once with a
 * fixed URL.
 */
package com.elletra.bookstore.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.elletra.R;
import com.elletra.bookstore.base.BaseActivity;
import com.elletra.bookstore.view.MyWebViewClient;

public class ViewPagerDetailsActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_details);
        //设置标题
        setTitle(getString(R.string.viewpager_details_title));

        WebView webView = (WebView)findViewById(R.id.activity_about_us_webView);
        //使webView支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //自定义的MyWebViewClient类在com.elletra.bookstore.view包下面
        MyWebViewClient client = new MyWebViewClient();
        //在webView的url后面填具体的网址
        client.shouldOverrideUrlLoading(webView,"http://www.baidu.com/");
        webView.setWebViewClient(client);
    }
}
