/*
 * Formats millisecond timestamps and parses date strings with SimpleDateFormat, building a new
 * formatter on every call, so no formatter is shared between threads and the device's default
 * locale and time zone apply.
 */
package com.dalvirex.shufa.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式化/解析
 */
public class DateTime {

    /**
     * 当前时间按pattern格式化
     */
    public static String format(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    public static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * 按pattern解析日期串, 返回毫秒; 解析不了时返回0
     */
    public static long getStringToDate(String pattern, String date) {
        // Unparseable text returns 0, which cannot be told apart from a real timestamp of 0.
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
