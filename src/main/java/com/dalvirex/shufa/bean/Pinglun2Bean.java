/*
 * Holds a list of comment entries, each with its text, the text it responds to in beContent, a
 * flag, a date, and the poster's nickname and head image. Every value is a String, and nothing is
 * parsed or checked here. result is null until set and is returned without copying.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class Pinglun2Bean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Unlike PinglunBean's entries, these carry no member ids or like counts.
     */
    public static class ResultBean {

        private String beContent;
        private String content;
        private String createDate;
        /**
         * A free-form String. This class defines and checks no values for it, so its meaning is
         * set by the code that reads it.
         */
        private String flag;
        private String headImage;
        private String id;
        private String nickName;

        public String getBeContent() {
            return beContent;
        }

        public void setBeContent(String beContent) {
            this.beContent = beContent;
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

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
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

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
