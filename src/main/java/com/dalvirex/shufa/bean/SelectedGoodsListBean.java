/*
 * A plain holder of one goods entry with an id, a name, an image, a summary, a price and a
 * collected flag, all Strings. It does not extend BaseBean, so it holds only these six fields.
 */
package com.dalvirex.shufa.bean;

public class SelectedGoodsListBean {

    private String goodsName;
    private String id;
    private String image;
    /**
     * A String flag rather than a boolean, which reads as null when unset.
     */
    private String isCollect;
    private String price;
    private String summary;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
