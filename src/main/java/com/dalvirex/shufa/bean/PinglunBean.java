/*
 * Holds a list of comment entries, each naming by id and name both the poster and the member being
 * answered, plus text, date, head image and like state. The class only stores values. isLike and
 * likeNum are separate fields with no link between them, so code that changes one must set the
 * other itself.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class PinglunBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Id and name of the member this comment answers. Both stay null until set.
         */
        private String beMemberId;
        private String beMemberName;
        private String content;
        private String createDate;
        private String headImage;
        private String id;
        /**
         * A String rather than a boolean, so checks must compare text values instead of testing
         * truth. Null until set.
         */
        private String isLike;
        /**
         * A primitive int, so it reads 0 when unset. The setter accepts any int, including
         * negatives.
         */
        private int likeNum;
        private String memberId;
        private String nickName;

        public String getBeMemberId() {
            return beMemberId;
        }

        public void setBeMemberId(String beMemberId) {
            this.beMemberId = beMemberId;
        }

        public String getBeMemberName() {
            return beMemberName;
        }

        public void setBeMemberName(String beMemberName) {
            this.beMemberName = beMemberName;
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

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
