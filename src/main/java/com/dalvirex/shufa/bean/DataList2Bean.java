/*
 * Pairs a goods id with a quantity. goodsNumber is a String, so a count of 3 is stored as "3", and
 * nothing checks that it is numeric.
 */
package com.dalvirex.shufa.bean;

/**
 * One goods line of an order being submitted.
 */
public class DataList2Bean {

    private String goodsId;
    private String goodsNumber;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }
}
