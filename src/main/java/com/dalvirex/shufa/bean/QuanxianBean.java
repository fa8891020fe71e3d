/*
 * A plain holder of a name, a content text and an int img. Unlike most beans here, it does not
 * extend BaseBean.
 */
package com.dalvirex.shufa.bean;

public class QuanxianBean {

    private String content;
    private int img;
    private String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
