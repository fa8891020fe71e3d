/*
 * Holds a single-item detail reply. The ResultBean pairs an int cartNum with a GoodsInfoBean,
 * which holds the item's name, image list, collect flag, link, price, sales and summary. Nothing
 * is computed here; values come only from the setters.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ShopXqBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * As a primitive, cartNum reads 0 when never set, so a missing value and a real zero
         * cannot be told apart.
         */
        private int cartNum;
        private GoodsInfoBean goodsInfo;

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public static class GoodsInfoBean {

            private String goodsName;
            /**
             * Unlike the single image string in ShopBean's goods, this is a list. Callers index
             * into it and must handle null or empty before taking the first entry.
             */
            private List<String> image;
            /**
             * The collect flag is a String, not a boolean, so tests must compare text with equals
             * and treat null as its own case.
             */
            private String isCollect;
            private String link;
            private String price;
            private String sales;
            private String summary;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<String> getImage() {
                return image;
            }

            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
