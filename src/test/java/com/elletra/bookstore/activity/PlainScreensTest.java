/*
 * Robolectric checks for static screens: four show their title in the shared header TextView and
 * two set it as the activity title. Two web screens must load a fixed page and keep followed links
 * inside their own WebView.
 */
package com.elletra.bookstore.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elletra.R;
import com.elletra.bookstore.view.MyWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    /**
     * Builds the activity through its full startup lifecycle and returns it.
     */
    private static Activity start(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Reads the title from the shared header TextView rather than from the activity title.
     */
    private static String head(Class<? extends Activity> c) {
        return ((TextView) start(c).findViewById(R.id.head_title)).getText().toString();
    }

    @Test
    public void plainScreensShowTheirTitles() {
        assertEquals("关于我们", start(AboutUsActivity.class).getTitle().toString());
        assertEquals("服务条款", start(TermServiceActivity.class).getTitle().toString());
        assertEquals("积分商城", head(IntegralShopActivity.class));
        assertEquals("幸运大转盘", head(LuckyTurntableActivity.class));
        assertEquals("任务大厅", head(TaskHallActivity.class));
        assertEquals("精彩活动", head(WonderfulExerciseActivity.class));
    }

    @Test
    public void webPagesLoadAndKeepLinks() {
        for (Class<? extends Activity> c : new Class[] {RegisterProtocolActivity.class, ViewPagerDetailsActivity.class}) {
            // Both web screens use the WebView id declared in the about-us layout.
            WebView web = (WebView) start(c).findViewById(R.id.activity_about_us_webView);
            assertEquals(c.getName(), "http://www.baidu.com/", shadowOf(web).getLastLoadedUrl());
            WebViewClient client = shadowOf(web).getWebViewClient();
            assertTrue(c.getName(), client instanceof MyWebViewClient);
            // Returning true means the client handles the link itself, and the last loaded URL
            // shows it loaded the link into the same WebView.
            assertTrue(client.shouldOverrideUrlLoading(web, "http://www.baidu.com/more"));
            assertEquals("http://www.baidu.com/more", shadowOf(web).getLastLoadedUrl());
        }
    }
}
