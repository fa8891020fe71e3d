/*
 * Carries a list of TeacherItemBean entries as its result, with only a getter and setter added to
 * BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class CampusTeacherBean extends BaseBean {

    private List<TeacherItemBean> result;

    public List<TeacherItemBean> getResult() {
        return result;
    }

    public void setResult(List<TeacherItemBean> result) {
        this.result = result;
    }
}
