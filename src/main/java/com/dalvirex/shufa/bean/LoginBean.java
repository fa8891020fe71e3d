/*
 * Holds one user record from the reply: an access_id, a head image path, a nickname, a phone, a
 * rongCloudToken and a type. All values are plain strings with no checks, so each is null when the
 * reply lacks it.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/authorize, /api/member/phoneFast, /api/thirdPartyAuthorize, /api/phoneAuthorize … 的返回数据
 */
public class LoginBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The underscore is part of the field and accessor names, so the getter is getAccess_id.
         */
        private String access_id;
        private String headImage;
        private String nickName;
        private String phone;
        private String rongCloudToken;
        /**
         * Text, and nothing here limits it to known values, so callers must handle any string and
         * null.
         */
        private String type;

        public String getAccess_id() {
            return access_id;
        }

        public void setAccess_id(String access_id) {
            this.access_id = access_id;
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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRongCloudToken() {
            return rongCloudToken;
        }

        public void setRongCloudToken(String rongCloudToken) {
            this.rongCloudToken = rongCloudToken;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
