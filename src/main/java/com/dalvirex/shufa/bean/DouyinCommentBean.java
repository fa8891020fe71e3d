/*
 * Holds a short video's comments: result pairs a commentList of CommentListBean entries with a
 * commentSize count. Each entry carries the comment text, its time and the commenter's head image
 * and nickname, all Strings stored as set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/shortVideo/getShortVideoComment.
 */
public class DouyinCommentBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set, not empty, so callers iterating it must check first. The getter returns
         * the stored list itself.
         */
        private List<CommentListBean> commentList;
        /**
         * commentSize is a String held apart from commentList, so it need not equal
         * commentList.size(), and nothing here keeps the two in step. A count such as "12" must be
         * parsed before any arithmetic.
         */
        private String commentSize;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public String getCommentSize() {
            return commentSize;
        }

        public void setCommentSize(String commentSize) {
            this.commentSize = commentSize;
        }

        public static class CommentListBean {

            private String content;
            private String createDate;
            private String headImage;
            private String nickName;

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
        }
    }
}
