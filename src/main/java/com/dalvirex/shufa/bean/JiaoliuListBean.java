/*
 * Carries a list of StudyListBean entries as its result, the same shape as GcList3Bean, with only
 * a getter and setter.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class JiaoliuListBean extends BaseBean {

    private List<StudyListBean> result;

    public List<StudyListBean> getResult() {
        return result;
    }

    public void setResult(List<StudyListBean> result) {
        this.result = result;
    }

}
