/*
 * Holds the detail response of a video share, where result carries the title, the text, one video
 * URL, the creation date, and the like and collect counters with their isLike and isCollect flags.
 * It has the same fields as HomeShareDetailBean except that a single videoUrl replaces that
 * class's imageUrl list and fileType. The two classes therefore describe different responses of
 * the same endpoint, and the caller chooses which one to use.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/share/getDetails (video share).
 */
public class HomeShareDetail2Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String title;
        private String content;
        private String videoUrl;
        private String create_date;
        /**
         * commentNum is a String, while likeNum and collectNum are ints, so the comment count
         * needs parsing before any arithmetic.
         */
        private String commentNum;
        private int likeNum;
        /**
         * isLike and isCollect are stored exactly as received. Setting either one never changes
         * likeNum or collectNum; a caller must update the matching counter itself.
         */
        private int isLike;
        private int collectNum;
        private int isCollect;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
