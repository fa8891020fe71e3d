/*
 * Record of one trace step with an int state, a time string and content text; it has no BaseBean
 * parent and no empty constructor.
 */
package com.dalvirex.shufa.bean;

public class TraceBean {

    private int state;
    private String time;
    private String content;

    /**
     * The only constructor takes all three values in the order state, time, content, so new
     * TraceBean(1, "t", "c") sets state to 1 and content to "c".
     */
    public TraceBean(int state, String time, String content) {
        this.state = state;
        this.time = time;
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
