/*
 * Wraps a response whose result is a list of SelectedGoodsListBean items; it extends BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class SousuoListBean extends BaseBean {


    private List<SelectedGoodsListBean> result;

    public List<SelectedGoodsListBean> getResult() {
        return result;
    }

    public void setResult(List<SelectedGoodsListBean> result) {
        this.result = result;
    }
}
