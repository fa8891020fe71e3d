/*
 * Adds a string result field to BaseBean, filled by the JSON parser together with code and msg.
 */
package com.dalvirex.baseproject;

/**
 * Response whose result is a plain string (addCourseJob, addClass); on success that string is
 * the text shown to the user.
 */
public class BaseBean2 extends BaseBean {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
