/*
 * Carries one group's details: its name, image, text and city, a nickname, an admin flag, and the
 * list of members, each with its own admin flag. No method computes anything, and each getter
 * returns the stored field, which is null until its setter runs. Admin state is held twice, once
 * on the group result and once on each member. The two are not linked here, so changing one does
 * not update the other.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class QunzuBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String cityName;
        private String groupContent;
        private String groupImg;
        private String groupName;
        /**
         * A String flag at the group level. This class does not check its values.
         */
        private String isAdmin;
        private String nickName;
        /**
         * Null until set. It is returned as the same list object, so edits made by callers change
         * the bean.
         */
        private List<UserListBean> userList;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getGroupContent() {
            return groupContent;
        }

        public void setGroupContent(String groupContent) {
            this.groupContent = groupContent;
        }

        public String getGroupImg() {
            return groupImg;
        }

        public void setGroupImg(String groupImg) {
            this.groupImg = groupImg;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(String isAdmin) {
            this.isAdmin = isAdmin;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        /**
         * One member. Its isAdmin sits beside the group-level isAdmin above and is independent of
         * it.
         */
        public static class UserListBean {

            private String headImage;
            private String isAdmin;
            private String memberId;
            private String nickName;

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getIsAdmin() {
                return isAdmin;
            }

            public void setIsAdmin(String isAdmin) {
                this.isAdmin = isAdmin;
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
}
