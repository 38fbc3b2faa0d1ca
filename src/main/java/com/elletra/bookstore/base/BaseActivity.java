/*
 * Base activity that holds a begin date and a finish date for queries as yyyyMMdd numbers. Both
 * start as the day the activity object is created and change only through the setters.
 */
package com.elletra.bookstore.base;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 基础Activity，保存查询的起止日期（yyyyMMdd数字），默认为今天
 */
public class BaseActivity extends Activity {

    private Long compareBeginDate = today();
    private Long compareFinishDate = today();

    // 今天的日期，例如 20150708
    private static Long today() {
        // The date is formatted in the default time zone and then parsed, so the number's order
        // matches date order. For example 20150708 < 20150709, which lets two dates be compared as
        // plain Longs.
        return Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    public Long getCompareBeginDate() {
        return compareBeginDate;
    }

    public void setCompareBeginDate(Long compareBeginDate) {
        this.compareBeginDate = compareBeginDate;
    }

    public Long getCompareFinishDate() {
        return compareFinishDate;
    }

    public void setCompareFinishDate(Long compareFinishDate) {
        this.compareFinishDate = compareFinishDate;
    }
}
