/*
 * Carries a list of RecommendListBean entries as its result, adding only its getter and setter to
 * BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class KcMoreListBean extends BaseBean {

    private List<RecommendListBean> result;

    public List<RecommendListBean> getResult() {
        return result;
    }

    public void setResult(List<RecommendListBean> result) {
        this.result = result;
    }

}
