/*
 * Load states that callers can switch on to pick what to show.
 */
package com.dalvirex.shufa.enums;

public enum LoadStateEnum {

    /**
     * 加载中
     */
    LOADING,

    /**
     * 加载成功
     */
    LOAD_SUCCESS,

    /**
     * 加载失败
     */
    LOAD_FAIL
}
