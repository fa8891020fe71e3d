/*
 * Holds one news entry as plain fields with getters and setters and no logic. Every field is a
 * String, including the date and the comment count, so a missing value reads as null and any
 * arithmetic needs the caller to parse it first.
 */
package com.dalvirex.shufa.bean;

/**
 * One dynamic (news) entry of GcList2Bean.
 */
public class DynamicListBean {

    private String title;
    private String imagePath;
    private String schoolName;
    private String createDate;
    /**
     * Kept as text, so a count such as "12" must be parsed before it is compared or summed.
     */
    private String commentNum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
