/*
 * Plain item model that, unlike the response beans, does not extend BaseBean. Its only constructor
 * sets imgRes, name and type, and the two description texts and their names are filled later
 * through setters.
 */
package com.dalvirex.shufa.bean.wages;

public class WagesBean {

    private int imgRes;
    private String name;
    private int type;
    /**
     * desc1, desc1Name, desc2 and desc2Name stay null until their setters run, so code binding
     * them sees null for items that never got descriptions.
     */
    private String desc1;
    private String desc1Name;
    private String desc2;
    private String desc2Name;

    public WagesBean(int imgRes, String name, int type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc1Name() {
        return desc1Name;
    }

    public void setDesc1Name(String desc1Name) {
        this.desc1Name = desc1Name;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getDesc2Name() {
        return desc2Name;
    }

    public void setDesc2Name(String desc2Name) {
        this.desc2Name = desc2Name;
    }
}
