package com.elletra;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, under Robolectric (its host): CheckAppIdActivity asks the switch
 * server at the "switch.server" setting, then this prints the screen it opened or the message it
 * shows. The README's start command runs it; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        CheckAppIdActivity checkAppId = Robolectric.setupActivity(CheckAppIdActivity.class);
        Intent next = shadowOf(checkAppId).getNextStartedActivity();
        if (next == null) {
            System.out.println("CheckAppIdActivity shows: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        String page = "";
        if (opened instanceof MWeb) {
            WebView webView = (WebView) ((ViewGroup) opened.findViewById(android.R.id.content)).getChildAt(0);
            page = " showing " + shadowOf(webView).getLastLoadedUrl();
        }
        System.out.println("CheckAppIdActivity opened " + screen.getSimpleName() + page);
    }
}
