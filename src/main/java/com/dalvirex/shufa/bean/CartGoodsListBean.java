/*
 * Holds the cart as a list of ResultBean lines, each with cart and goods ids, name, image,
 * quantity, unit price and an isFirst flag. Values are stored as given, with no check that
 * goodsNum is positive or price non-negative, and the list is returned without copying.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/goods/order/getMyGoodsCartList. select is the screen's own check state.
 */
public class CartGoodsListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String cartId;
        private String goodsId;
        private String goodsName;
        private String image;
        private int goodsNum;
        private int isFirst;
        /**
         * price is a double, so a line such as price 12.5 times goodsNum 3 gives 37.5. Sums over
         * many lines can still pick up binary rounding error.
         */
        private double price;
        /**
         * Starts false on every freshly built line. If the list is replaced with new objects, any
         * checks made on the old ones are lost.
         */
        private boolean select;

        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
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

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
