/*
 * Holds a single StudyListBean as its result rather than a list.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class JlDtXqBean extends BaseBean {

    private StudyListBean result;

    public StudyListBean getResult() {
        return result;
    }

    public void setResult(StudyListBean result) {
        this.result = result;
    }

}
