/*
 * Maps a goods review response as a single result holding a comment count and a list of comments.
 * Each comment has an author, text, a date and a star rating. The count is a separate value from
 * the response and is not derived from commentList, so it need not match commentList's size.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/goods/getCommentListByGoodsId.
 */
public class GoodPingjiaBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Text, so displaying it needs no conversion, but comparing or adding to it needs parsing.
         * It is null when absent.
         */
        private String commentNum;
        private List<CommentListBean> commentList;

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public static class CommentListBean {

            /**
             * Author data sits flat on each comment, with no nested member object.
             */
            private String nickName;
            private String headImage;
            private String content;
            private String createDate;
            /**
             * An int with no range check. An absent key leaves it 0, so a zero-star display may
             * mean the rating is missing.
             */
            private int starNum;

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

            public int getStarNum() {
                return starNum;
            }

            public void setStarNum(int starNum) {
                this.starNum = starNum;
            }
        }
    }
}
