/*
 * Holds a single FreeCourseListBean as its result rather than a list.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class KcYinpinBean extends BaseBean {

    private FreeCourseListBean result;

    public FreeCourseListBean getResult() {
        return result;
    }

    public void setResult(FreeCourseListBean result) {
        this.result = result;
    }

}
