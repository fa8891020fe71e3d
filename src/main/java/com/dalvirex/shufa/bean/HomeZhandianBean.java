/*
 * Stores one row of head image, nickname and num, all as Strings. Unlike the other beans, it does
 * not extend BaseBean and has no result wrapper.
 */
package com.dalvirex.shufa.bean;

/**
 * 排行/同学列表的一行
 */
public class HomeZhandianBean {

    private String headImage;
    private String nick_name;
    private String num;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
