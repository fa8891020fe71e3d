/*
 * Holds one test record rather than a list: the submitted test image, the teacher's comment as
 * both an image and text, and a creation time. All four are Strings kept exactly as set.
 * createTime is not parsed, so ordering or formatting it is left to the reader.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/member/getSchoolTest.
 */
public class CeshiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Any field left unset reads as null, so readers must check each one separately.
     */
    public static class ResultBean {

        private String testImg;
        private String commentImg;
        private String teacherComment;
        private String createTime;

        public String getTestImg() {
            return testImg;
        }

        public void setTestImg(String testImg) {
            this.testImg = testImg;
        }

        public String getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String commentImg) {
            this.commentImg = commentImg;
        }

        public String getTeacherComment() {
            return teacherComment;
        }

        public void setTeacherComment(String teacherComment) {
            this.teacherComment = teacherComment;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
