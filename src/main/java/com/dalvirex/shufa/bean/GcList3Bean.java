/*
 * Carries a list of StudyListBean entries as its result, adding only its getter and setter to
 * BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class GcList3Bean extends BaseBean {

    private List<StudyListBean> result;

    public List<StudyListBean> getResult() {
        return result;
    }

    public void setResult(List<StudyListBean> result) {
        this.result = result;
    }
}
