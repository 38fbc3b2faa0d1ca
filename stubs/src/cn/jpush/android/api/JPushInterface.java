package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.a.a;

/**
 * Stand-in for the push SDK's Android client, which no registry serves. It does no push; init
 * only starts the client's location part, as far as the app's own code reaches into it.
 */
public class JPushInterface {

    public static void init(Context context) {
        new a(context);
    }
}
