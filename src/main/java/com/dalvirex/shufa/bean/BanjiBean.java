/*
 * Response holder whose result is a nested ResultBean carrying three lists, csbjList, tjbjList and
 * wdbjList, all with the same element type CsbjListBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class BanjiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Lists are kept by reference with no copying, so changes made through a getter show up in the
     * bean; unset lists read as null, not empty.
     */
    public static class ResultBean {
        private List<CsbjListBean> csbjList;
        private List<CsbjListBean> tjbjList;
        private List<CsbjListBean> wdbjList;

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

        public List<CsbjListBean> getWdbjList() {
            return wdbjList;
        }

        public void setWdbjList(List<CsbjListBean> wdbjList) {
            this.wdbjList = wdbjList;
        }
    }
}
