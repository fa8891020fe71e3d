/*
 * Wraps a ResultBean that pairs one className with a goodsList whose elements are
 * SelectedGoodsListBean, the same element type as ShopBean's selected list. Both fields stay null
 * until set, and getGoodsList returns the stored list, not a copy.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ShopTjBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String className;
        private List<SelectedGoodsListBean> goodsList;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<SelectedGoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<SelectedGoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
