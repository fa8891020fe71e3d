/*
 * Holds a result that is itself a list of VipInfoBean.ResultBean.RightsListBean, reusing that
 * nested type instead of declaring its own.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class VipInfo2Bean extends BaseBean {

    private List<VipInfoBean.ResultBean.RightsListBean> result;

    public List<VipInfoBean.ResultBean.RightsListBean> getResult() {
        return result;
    }

    public void setResult(List<VipInfoBean.ResultBean.RightsListBean> result) {
        this.result = result;
    }
}
