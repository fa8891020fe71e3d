/*
 * Carries a list of CsbjListBean entries as its result, adding only a getter and setter for that
 * list on top of BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class Banji2Bean extends BaseBean {

    private List<CsbjListBean> result;

    public List<CsbjListBean> getResult() {
        return result;
    }

    public void setResult(List<CsbjListBean> result) {
        this.result = result;
    }

}
