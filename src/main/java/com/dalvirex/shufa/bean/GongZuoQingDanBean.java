/*
 * Maps a work log response into a header and a list of log entries. The header holds the member's
 * nickname and avatar, a day and a proportion. Each entry carries content, media references, type
 * and sort text, remarks, a date, feedback text and image, and two int codes. Only ListBean
 * implements Serializable; ResultBean and the response class do not, so they cannot be put into a
 * Bundle as Serializable.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /api/work/getLogList, feedbackList and getLogListALl. A ListBean is passed through a Bundle.
 */
public class GongZuoQingDanBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String nickName;
        private String headImage;
        private String createDay;
        /**
         * A double used as sent; nothing here bounds it, so code that shows it as a percentage or
         * progress must choose the scale and clamp it.
         */
        private double proportion;
        private List<ListBean> list;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getCreateDay() {
            return createDay;
        }

        public void setCreateDay(String createDay) {
            this.createDay = createDay;
        }

        public double getProportion() {
            return proportion;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * It declares no serialVersionUID, so the JVM computes one from the class shape. Adding or
         * removing a field changes that value, which matters whenever a serialized copy is read
         * back by a changed class.
         */
        public static class ListBean implements Serializable {

            /**
             * Every field is a String or an int, and both can be serialized, so the whole entry
             * can be written out. Adding a field whose type cannot be serialized would break that.
             */
            private String id;
            private String memberId;
            private String title;
            private String content;
            /**
             * Media references held as text; either may be null when the entry has none.
             */
            private String image;
            private String video;
            private String type;
            private String sort;
            private String remarks;
            private String createDate;
            /**
             * Kept apart from content and image, so an entry holds its own text and the feedback
             * side by side. These are null when the response omits them.
             */
            private String feedbackContent;
            private String feedbackImage;
            /**
             * Ints default to 0 when the key is absent, so a missing code reads as 0 and cannot be
             * told apart from a real 0.
             */
            private int fileType;
            private int status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getFeedbackContent() {
                return feedbackContent;
            }

            public void setFeedbackContent(String feedbackContent) {
                this.feedbackContent = feedbackContent;
            }

            public String getFeedbackImage() {
                return feedbackImage;
            }

            public void setFeedbackImage(String feedbackImage) {
                this.feedbackImage = feedbackImage;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
