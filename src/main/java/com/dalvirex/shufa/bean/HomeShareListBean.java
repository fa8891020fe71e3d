/*
 * Holds the share list response as a list of rows with no wrapper object. Each row keeps an id, a
 * title, a fileType, a list of image URLs, a video URL, and the like count with its isLike flag.
 * Both imageUrl and videoUrl are present, so a single row class carries either media field.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/share/getShareList, /api/share/getShareCollectList 的返回数据
 */
public class HomeShareListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * fileType is stored as received. No method here uses it to choose between imageUrl and
         * videoUrl.
         */
        private int fileType;
        private String id;
        /**
         * This is null, not empty, when the row omits it. A caller showing the first image must
         * check for both null and size 0 before calling get(0).
         */
        private List<String> imageUrl;
        private int isLike;
        private int likeNum;
        private String title;
        private String videoUrl;

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
