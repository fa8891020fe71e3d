/*
 * Holds a studyUnit string and a list of goods entries, each with an id, a name, an image and a
 * price as text. There is one level of nesting under result and no logic. The only edge cases are
 * nulls: result, the list and any field can each be null when the reply lacks them.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/cssinterface/learningCurrency 的返回数据
 */
public class LearningCurrencyBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<CreditGoodsListBean> creditGoodsList;
        /**
         * Text, not a number, so any numeric use needs a parse. The parse throws
         * NumberFormatException on null, or on text such as "12.5" when parsed as an int.
         */
        private String studyUnit;

        public List<CreditGoodsListBean> getCreditGoodsList() {
            return creditGoodsList;
        }

        public void setCreditGoodsList(List<CreditGoodsListBean> creditGoodsList) {
            this.creditGoodsList = creditGoodsList;
        }

        public String getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(String studyUnit) {
            this.studyUnit = studyUnit;
        }

        public static class CreditGoodsListBean {
            /**
             * Credit goods shown by Duihuan2Adapter (same keys as the shop goods beans); price is
             * in credits.
             */
            private String id;
            private String goodsName;
            private String image;
            /**
             * Text, so ordering by it needs a parse first; compared as strings, "100" sorts before
             * "20".
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
