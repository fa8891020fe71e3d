/*
 * Holds one result object of four Strings, two order identifiers and two price values, with no
 * list and no numeric fields.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/course/balancePay, /api/course/makeOrder, /api/goods/goOrder, /api/member/orderMember … 的返回数据
 */
public class OrderCheckBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String orderId;
        private String orderSn;
        /**
         * payPrice and price are held apart and set independently; both are text, so any
         * comparison or arithmetic on them needs parsing and a null check.
         */
        private String payPrice;
        private String price;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
