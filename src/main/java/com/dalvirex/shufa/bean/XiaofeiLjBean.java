/*
 * Wraps a ResultBean whose costList reuses CzLjBean.CzXfLjBean as its element type, so any change
 * to that nested type changes the shape of this list too. getCostList returns the stored list, or
 * null when none was set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XiaofeiLjBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<CzLjBean.CzXfLjBean> costList;

        public List<CzLjBean.CzXfLjBean> getCostList() {
            return costList;
        }

        public void setCostList(List<CzLjBean.CzXfLjBean> costList) {
            this.costList = costList;
        }
    }
}
