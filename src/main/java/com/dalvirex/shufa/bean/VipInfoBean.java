/*
 * Wraps a ResultBean with four Strings, headImage, imgPath, memberType and nickName, all null
 * until set. It also nests RightsListBean, but this ResultBean has no field of that type, so the
 * nested type is reached only by its full name from other classes.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class VipInfoBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String headImage;
        private String imgPath;
        /**
         * memberType is text, so checks against it need String equality and must treat null as a
         * separate case.
         */
        private String memberType;
        private String nickName;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * One entry of VipInfo2Bean's result: a member right, shown by VipTqAdapter as its icon
         * and name.
         */
        public static class RightsListBean {

            /**
             * name and image are both Strings with no defaults, so an entry built without setters
             * has both null.
             */
            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
