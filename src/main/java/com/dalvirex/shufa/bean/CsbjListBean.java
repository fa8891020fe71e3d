/*
 * Unlike the response beans it does not extend BaseBean, so it describes one class inside some
 * larger result. All six fields are Strings, including joinNum and total. Showing a ratio such as
 * 12 of 30 means parsing both, and nothing here checks joinNum against total.
 */
package com.dalvirex.shufa.bean;

/**
 * One class (group) entry of the class lists.
 */
public class CsbjListBean {

    private String id;
    private String groupName;
    private String groupImg;
    private String groupContent;
    private String joinNum;
    private String total;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }

    public String getGroupContent() {
        return groupContent;
    }

    public void setGroupContent(String groupContent) {
        this.groupContent = groupContent;
    }

    public String getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(String joinNum) {
        this.joinNum = joinNum;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
