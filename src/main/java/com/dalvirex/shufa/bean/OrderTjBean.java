/*
 * Carries the reply shared by two checkout endpoints: one result with the delivery contact and
 * address, a list of goods lines and a total. OrderTj2Bean holds one item's name, image and price
 * directly, but this bean lists several goods, each with its own count and price. No field is
 * derived from another, and money is stored as given rather than summed from the goods list.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/goods/order/goBuyNow, /api/goods/settleCreditGoods 的返回数据
 */
public class OrderTjBean extends BaseBean {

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
        /**
         * Null until set. The bean returns this exact list object, so changes a caller makes to it
         * stay in the bean.
         */
        private List<GoodsListBean> goodsList;
        /**
         * Defaults to 0.0 when unset, which looks the same as a real zero total.
         */
        private double money;
        private String studyUnit;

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

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(String studyUnit) {
            this.studyUnit = studyUnit;
        }

        /**
         * One goods line. goodsNum and price are primitives, so missing values read as 0 and 0.0
         * rather than null.
         */
        public static class GoodsListBean {

            private String goodsId;
            private String goodsName;
            private int goodsNum;
            private String image;
            /**
             * A double here, while OrderListBean and OrderTj2Bean keep prices as Strings, so code
             * that moves prices between these beans must convert them.
             */
            private double price;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
