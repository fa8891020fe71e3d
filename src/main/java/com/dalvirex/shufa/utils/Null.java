/*
 * Static helpers that beans use to replace absent values with defaults: null or "" becomes "" for
 * text or "0" for amounts, and a null list becomes a new empty list. The private constructor keeps
 * the class from being instantiated.
 */
package com.dalvirex.shufa.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Null-safe getters' helpers for the beans: absent values become "" (text), "0" (amounts) or an
 * empty list.
 */
public class Null {

    private Null() {
    }

    public static <T> List<T> compatNullList(List<T> list) {
        // The empty list is new on each call and never stored back, so adding to it does not
        // change the bean's field.
        return list == null ? new ArrayList<T>() : list;
    }

    public static String compatNullNumber(String value) {
        return defaultNullValue(value, "0");
    }

    public static String compatNullValue(String value) {
        return defaultNullValue(value, "");
    }

    public static String defaultNullValue(String value, String def) {
        return value == null || value.isEmpty() ? def : value;
    }
}
