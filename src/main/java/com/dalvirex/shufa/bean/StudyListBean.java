/*
 * Serializable record of one study-exchange post: the author's nickname and avatar, the text and
 * creation date, a list of image paths, and counts of comments, likes and collects with the
 * viewer's like and collect flags. Its fields match the post JSON that the forum tests serve.
 */
package com.dalvirex.shufa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets a whole post travel in an Intent or Bundle extra; every field must stay
 * serializable, and so must the List implementation stored in imagePath.
 */
public class StudyListBean implements Serializable {

    /**
     * The three counters are ints and default to 0 when never set.
     */
    private int commentNum;
    private int collectNum;
    private String content;
    private String createDate;
    private String headImage;
    private String id;
    /**
     * The sample post sends an empty array here, so code that shows images must handle zero paths
     * as well as null.
     */
    private List<String> imagePath;
    /**
     * The like and collect flags are strings, not booleans; the sample posts use "0" for not set,
     * so checks compare text rather than test truth.
     */
    private String isCollect;
    private String isLike;
    private int likeNum;
    private String nickName;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImagePath() {
        return imagePath;
    }

    public void setImagePath(List<String> imagePath) {
        this.imagePath = imagePath;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
