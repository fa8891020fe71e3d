/*
 * Holds the order-list reply as a tree of plain mutable objects: a list of orders in result, each
 * order with its own list of goods, and each goods entry with an optional course-duration object.
 * Nothing here computes or validates anything. Every getter hands back the stored reference
 * itself, so a list taken from getResult or getGoodsInfo is the same list the bean holds, and
 * edits to it show through. Unset fields stay null, except create_date, which stays 0. OrerXqBean
 * reuses the goods entry type, so both replies must keep the same goods shape.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/cssinterface/orderList 的返回数据
 */
public class OrderListBean extends BaseBean {

    /**
     * Null until set, so callers that loop over it must check for null as well as for an empty
     * list.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One order. Every field is a free-form String except create_date, so price, status and type
     * get no numeric or enum checks here.
     */
    public static class ResultBean {

        private String content;
        /**
         * The only non-String scalar in the order and the only snake_case name. The accessors keep
         * that spelling, so renaming the field also renames getCreate_date and setCreate_date.
         * OrerXqBean holds its date as a String named createDate instead.
         */
        private long create_date;
        private List<GoodsInfoBean> goodsInfo;
        private String id;
        private String orderSn;
        private String payPrice;
        private String starNum;
        private String status;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getCreate_date() {
            return create_date;
        }

        public void setCreate_date(long create_date) {
            this.create_date = create_date;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getStarNum() {
            return starNum;
        }

        public void setStarNum(String starNum) {
            this.starNum = starNum;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Also the element type of OrerXqBean.ResultBean.goodsInfo, so adding, removing or
         * retyping a field here changes that reply too.
         */
        public static class GoodsInfoBean {

            /**
             * May be null even when the goods entry itself is present, so check it before calling
             * getGift.
             */
            private CourseDurationBean courseDuration;
            private String courseName;
            private String goodsId;
            private String goodsName;
            private String goodsNumber;
            private String id;
            private String image;
            private String price;
            /**
             * A list of image strings, held by reference and kept apart from the single image
             * field above.
             */
            private List<String> shuImg;
            private String summary;

            public CourseDurationBean getCourseDuration() {
                return courseDuration;
            }

            public void setCourseDuration(CourseDurationBean courseDuration) {
                this.courseDuration = courseDuration;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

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

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public List<String> getShuImg() {
                return shuImg;
            }

            public void setShuImg(List<String> shuImg) {
                this.shuImg = shuImg;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public static class CourseDurationBean {

                private String gift;

                public String getGift() {
                    return gift;
                }

                public void setGift(String gift) {
                    this.gift = gift;
                }
            }
        }
    }
}
