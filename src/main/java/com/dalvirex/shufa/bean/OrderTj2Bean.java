/*
 * Carries the buy-now reply for a single item: one result with the delivery contact and address
 * fields, the goods name, image and price, and a total. Every field is a plain get/set pair with
 * no logic, and getResult returns null until setResult runs.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/goods/buyNow 的返回数据
 */
public class OrderTj2Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String address;
        private String addressId;
        private String area;
        private String contact;
        private String contactPhone;
        private String goodsImage;
        private String goodsName;
        /**
         * Kept as a String, unlike money below, so the caller must parse it before comparing or
         * adding it.
         */
        private String goodsPrice;
        /**
         * A primitive double, so an unset value reads as 0.0 rather than null and cannot be told
         * apart from a real zero total.
         */
        private double money;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
