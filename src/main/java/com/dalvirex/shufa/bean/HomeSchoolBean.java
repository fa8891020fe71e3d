/*
 * Holds the home-school message response, where result is directly a list of HomeSchoolItemBean
 * rows with no wrapping object. Each row stores an id, a title, a numeric creation time, image
 * URLs and a nested MemberBean with a head image and nickname. Nothing is validated, so absent
 * values are null, or 0 for the time.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/gongzi/getParentGoutongList (home-school messages).
 */
public class HomeSchoolBean extends BaseBean {

    private List<HomeSchoolItemBean> result;

    public List<HomeSchoolItemBean> getResult() {
        return result;
    }

    public void setResult(List<HomeSchoolItemBean> result) {
        this.result = result;
    }

    public static class HomeSchoolItemBean {

        private String id;
        private String title;
        /**
         * createDate is a long, unlike the String dates in the other school and share beans. A
         * missing value reads as 0, so code that formats it cannot tell an absent date from a zero
         * one.
         */
        private long createDate;
        private ArrayList<String> images;
        /**
         * This is null when the row has no member object. Reading getMember().getNickName()
         * without a check then throws NullPointerException.
         */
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

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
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
}
