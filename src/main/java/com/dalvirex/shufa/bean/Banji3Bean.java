/*
 * Response holder whose result is a nested ResultBean carrying three separate lists, csbjList,
 * tjbjList and xcbjList, all with the same element type CsbjListBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class Banji3Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Each list is stored and returned by reference, so editing a returned list changes what this
     * bean holds; a list that was never set reads as null.
     */
    public static class ResultBean {
        private List<CsbjListBean> csbjList;
        private List<CsbjListBean> tjbjList;
        private List<CsbjListBean> xcbjList;

        public List<CsbjListBean> getCsbjList() {
            return csbjList;
        }

        public void setCsbjList(List<CsbjListBean> csbjList) {
            this.csbjList = csbjList;
        }

        public List<CsbjListBean> getTjbjList() {
            return tjbjList;
        }

        public void setTjbjList(List<CsbjListBean> tjbjList) {
            this.tjbjList = tjbjList;
        }

        public List<CsbjListBean> getXcbjList() {
            return xcbjList;
        }

        public void setXcbjList(List<CsbjListBean> xcbjList) {
            this.xcbjList = xcbjList;
        }
    }
}
