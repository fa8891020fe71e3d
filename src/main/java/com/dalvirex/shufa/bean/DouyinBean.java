/*
 * Response holder for short-video entries: result holds a ResultBean, whose shortVideoList holds
 * ShortVideoListBean items, each a flat set of fields with getter/setter pairs. Setters store
 * values exactly as given with no checks, so nulls and negative counts pass through unchanged.
 * Reading a field through the chain needs a null check at each level, because result, the list and
 * the text fields all start null.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class DouyinBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ShortVideoListBean> shortVideoList;

        public List<ShortVideoListBean> getShortVideoList() {
            return shortVideoList;
        }

        public void setShortVideoList(List<ShortVideoListBean> shortVideoList) {
            this.shortVideoList = shortVideoList;
        }

        /**
         * Counters and isLove are primitive ints, so a missing value reads as 0 rather than null;
         * text fields such as video, title and headImage read as null when unset.
         */
        public static class ShortVideoListBean {

            private int commentSize;
            private int loveSize;
            private String sourceMaterialCategoryName;
            private String nickName;
            /**
             * sourceMaterialCategoryId is set separately from sourceMaterialCategoryName, and
             * nothing here keeps the two consistent.
             */
            private String sourceMaterialCategoryId;
            private String headImage;
            /**
             * id is held as text, so comparing two ids needs equals rather than ==.
             */
            private String id;
            private String video;
            private String title;
            private String content;
            private int forwardSize;
            /**
             * isLove is an int rather than a boolean, so it can hold any integer and defaults to
             * 0.
             */
            private int isLove;

            public int getCommentSize() {
                return commentSize;
            }

            public void setCommentSize(int commentSize) {
                this.commentSize = commentSize;
            }

            public int getLoveSize() {
                return loveSize;
            }

            public void setLoveSize(int loveSize) {
                this.loveSize = loveSize;
            }

            public String getSourceMaterialCategoryName() {
                return sourceMaterialCategoryName;
            }

            public void setSourceMaterialCategoryName(String sourceMaterialCategoryName) {
                this.sourceMaterialCategoryName = sourceMaterialCategoryName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSourceMaterialCategoryId() {
                return sourceMaterialCategoryId;
            }

            public void setSourceMaterialCategoryId(String sourceMaterialCategoryId) {
                this.sourceMaterialCategoryId = sourceMaterialCategoryId;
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

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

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

            public int getForwardSize() {
                return forwardSize;
            }

            public void setForwardSize(int forwardSize) {
                this.forwardSize = forwardSize;
            }

            public int getIsLove() {
                return isLove;
            }

            public void setIsLove(int isLove) {
                this.isLove = isLove;
            }
        }
    }
}
