/*
 * Holds a list of course comments together with a comment count. The count is a string kept apart
 * from the list, so nothing here keeps the two in step. For example, the count can read "12" while
 * the list holds 10 entries or is null. Each comment entry carries content, a date string, a head
 * image path, a nickname and a star value.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getCourseCommentListByCourseId 的返回数据
 */
public class KcXqPingjiaBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Held as text, so reading it as a number needs Integer.parseInt. That call throws on null
         * or on text that is not a whole number.
         */
        private String commentNum;
        private List<CourseCommentListBean> courseCommentList;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public List<CourseCommentListBean> getCourseCommentList() {
            return courseCommentList;
        }

        public void setCourseCommentList(List<CourseCommentListBean> courseCommentList) {
            this.courseCommentList = courseCommentList;
        }

        public static class CourseCommentListBean {

            private String content;
            /**
             * Kept as text, so any ordering by date is a string ordering unless the caller parses
             * it first.
             */
            private String createDate;
            private String headImage;
            private String nickName;
            /**
             * A double, so half values such as 4.5 fit; when absent it reads 0.0.
             */
            private double starNum;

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

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public double getStarNum() {
                return starNum;
            }

            public void setStarNum(double starNum) {
                this.starNum = starNum;
            }
        }
    }
}
