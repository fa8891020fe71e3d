/*
 * Models the reply to an order-detail request as a BaseBean subclass whose order data sits in the
 * nested ResultBean under result. ResultBean holds plain string fields with getters and setters,
 * and its goods list reuses the goods item type nested in OrderListBean, so order detail and order
 * list share one shape for goods rows.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/goods/order/getGoodsOrderByOrderId 的返回数据
 */
public class OrerXqBean extends BaseBean {

    /**
     * All order data lives here; like any unset object field it is null until something assigns
     * it, so callers should check it before reading the nested fields.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Prices, times, the logistics number and the status are all strings, so any arithmetic, date
     * handling or status comparison has to parse or compare text first.
     */
    public static class ResultBean {

        private String address;
        private String addressId;
        private String contact;
        private String contactPhone;
        private String createDate;
        /**
         * Element type is the goods item class nested in OrderListBean, so changing that class
         * also changes what an order's detail can hold.
         */
        private List<OrderListBean.ResultBean.GoodsInfoBean> goodsInfo;
        private String logisticsNum;
        private String orderSn;
        private String payPrice;
        private String payTime;
        private String status;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public List<OrderListBean.ResultBean.GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<OrderListBean.ResultBean.GoodsInfoBean> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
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

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
