/*
 * Models comment threads in which each top-level ResultBean is itself a RecordsBean2. It therefore
 * has a reply's id, content, date, like fields and member, and it adds its own author fields, a
 * reply count, a nested list of replies and the boolean iszhankai. Because of that inheritance,
 * one list type serves both top-level comments and replies.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/note/getCommentList, getCommentReplyList and /api/share/getShareCommentList.
 */
public class GetCommentListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class RecordsBean2 {

        private String id;
        private String content;
        private String createDate;
        private String to;
        /**
         * An int with no range check. When the key is absent it stays 0, the Java default, so a
         * missing value reads the same as 0.
         */
        private int isLike;
        /**
         * Also 0 when absent; nothing here stops it from going below zero if a caller decrements
         * it.
         */
        private int likeNum;
        /**
         * Author details nested under the reply. This is null when the response has no member
         * object, so a reader must check it before reading headImage or nickName.
         */
        private MemberBean member;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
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

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean {

            private String headImage;
            private String nickName;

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

    /**
     * A comment. It extends RecordsBean2 because the reply list (/api/note/getCommentReplyList) comes
     * as ResultBean items that the screens cast to RecordsBean2.
     */
    public static class ResultBean extends RecordsBean2 {

        /**
         * A top-level comment keeps its author data directly on itself, while a RecordsBean2 reply
         * keeps it inside member, so code that reads both kinds must look in the matching place.
         */
        private String headImage;
        private String nickName;
        /**
         * Taken from the response and independent of records.size(); it stays 0 when absent.
         */
        private int replyNum;
        private List<RecordsBean2> records;
        /**
         * Starts false on every newly built comment and changes only when a caller sets it.
         */
        private boolean iszhankai;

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

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public List<RecordsBean2> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean2> records) {
            this.records = records;
        }

        public boolean isIszhankai() {
            return iszhankai;
        }

        public void setIszhankai(boolean iszhankai) {
            this.iszhankai = iszhankai;
        }
    }
}
