/*
 * Wraps the newer test result. Its ResultBean adds nothing to TaskListBean, so every field and
 * accessor comes from that class.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/member/getSchoolTestNew. result is passed on through a Bundle.
 */
public class CeshiNewBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** Ceshi2Activity hands it to ZuoyeXqActivity, which reads it as a TaskListBean (same fields). */
    public static class ResultBean extends TaskListBean {
    }
}
