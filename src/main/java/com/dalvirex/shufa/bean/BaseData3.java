/*
 * The only constructor requires all three labels at once, though setters can replace each one
 * afterwards. The values are Strings, so the caller formats the day counts, and nothing checks
 * that com stays within max.
 */
package com.dalvirex.shufa.bean;

/**
 * Label data of one study-plan bar: total days (max), start day and completed days (com).
 */
public class BaseData3 {

    private String max;
    private String start;
    private String com;

    public BaseData3(String max, String start, String com) {
        this.max = max;
        this.start = start;
        this.com = com;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }
}
