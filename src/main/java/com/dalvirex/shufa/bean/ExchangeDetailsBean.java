/*
 * Maps an exchange-details response into a list of orders, each with its own list of goods, so a
 * reader walks result, then each ResultBean, then its goodsInfo. Nothing is computed here: every
 * value, including price and status, stays the raw string from the response, and an absent list
 * stays null rather than empty.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/cssinterface/exchangeDetails.
 */
public class ExchangeDetailsBean extends BaseBean {

    /**
     * Null when the response has no result key, so a reader must handle both null and an empty
     * list before indexing into it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The accessors keep the same underscore form, so the bean property name stays create_date
         * and matches the response key; renaming the accessors changes that binding.
         */
        private String create_date;
        /**
         * Kept as text, so an amount is shown as received and must be parsed before any sum.
         */
        private String payPrice;
        private String status;
        private String logisticsNum;
        private List<GoodsInfoBean> goodsInfo;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(String logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(List<GoodsInfoBean> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * One product line of an order, holding its display name and an image reference.
         */
        public static class GoodsInfoBean {

            private String goodsName;
            private String image;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
