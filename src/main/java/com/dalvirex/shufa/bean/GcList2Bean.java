/*
 * Carries a list of DynamicListBean entries as its result, adding only its getter and setter to
 * BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class GcList2Bean extends BaseBean {

    private List<DynamicListBean> result;

    public List<DynamicListBean> getResult() {
        return result;
    }

    public void setResult(List<DynamicListBean> result) {
        this.result = result;
    }

}
