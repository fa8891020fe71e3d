/*
 * Shared fields of every parsed response; the parser fills code and msg through the setters, and
 * isSuccess tests code against 0.
 */
package com.dalvirex.baseproject;

/**
 * Base of the server responses: {"code":0,"msg":"success","result":{…}}. code 0 means success;
 * msg is the server's message, shown to the user when a request fails.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any non-zero code, negative ones included, counts as failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
