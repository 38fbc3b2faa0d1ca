/*
 * Stores and reads the user's phone, password, name, sex and date in the private "key"
 * SharedPreferences file. saveUserInfo writes them and loadUserInfo reads the same five keys back.
 */
package com.elletra;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class Utils {

    /**
     * Null or empty arguments are skipped, so their stored values stay as they were. For example,
     * passing only a phone updates that field and keeps the rest.
     */
    public static void saveUserInfo(Context context, String phone, String psw, String name, String sex, String date) {
        SharedPreferences preferences = context.getSharedPreferences("key", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (!TextUtils.isEmpty(phone))
            editor.putString("phone", phone);
        if (!TextUtils.isEmpty(psw))
            editor.putString("psw", psw);
        if (!TextUtils.isEmpty(name))
            editor.putString("name", name);
        if (!TextUtils.isEmpty(sex))
            editor.putString("sex", sex);
        if (!TextUtils.isEmpty(date))
            editor.putString("date", date);
        // commit writes synchronously; its success result is ignored.
        editor.commit();
    }

    /**
     * The returned map always has all five keys, and any value never saved comes back as "".
     */
    public static Map<String, String> loadUserInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("key", Context.MODE_PRIVATE);
        Map<String, String> dataMap = new HashMap<>();
        String phone = preferences.getString("phone", "");
        String psw = preferences.getString("psw", "");
        String name = preferences.getString("name", "");
        String sex = preferences.getString("sex", "");
        String date = preferences.getString("date", "");
        dataMap.put("phone", phone);
        dataMap.put("psw", psw);
        dataMap.put("name", name);
        dataMap.put("sex", sex);
        dataMap.put("date", date);
        return dataMap;
    }
}
