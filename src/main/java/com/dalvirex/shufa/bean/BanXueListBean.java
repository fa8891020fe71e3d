/*
 * Holds one page of study notes as a list of ResultBean, each with its text, media references,
 * counters and the posting member as a nested MemberBean. There is no logic here. Every getter
 * hands back the exact reference or value last set, and lists are stored without copying, so
 * changing the list from getResult() changes this bean. Numeric fields default to 0 and references
 * to null until set, so a note that lacks a key reads as zero or null rather than failing.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /api/note/getNoteList, getMyNote and pendingNoteList (study notes).
 */
public class BanXueListBean extends BaseBean {

    /**
     * Null until set. The three endpoints share this one shape, and the bean carries no marker of
     * which one produced it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Serializable so that a single note can be passed on whole. This works only because member is
     * itself a Serializable MemberBean; any non-serializable field added here would make
     * serialization throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private String id;
        private String title;
        private String content;
        private String image;
        private String video;
        private String createDate;
        /**
         * commentnum is a String while likeNum and starNum are ints, so a caller doing arithmetic
         * on the comment count must parse it first.
         */
        private String commentnum;
        private int fileType;
        /**
         * isLike and isStar are ints rather than booleans, and this class puts no range on them,
         * so callers decide which values mean set.
         */
        private int isLike;
        private int isStar;
        private int likeNum;
        private int starNum;
        private int status;
        private MemberBean member;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getIsStar() {
            return isStar;
        }

        public void setIsStar(int isStar) {
            this.isStar = isStar;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public int getStarNum() {
            return starNum;
        }

        public void setStarNum(int starNum) {
            this.starNum = starNum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        public static class MemberBean implements Serializable {

            private String id;
            private String headImage;
            private String nickName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
