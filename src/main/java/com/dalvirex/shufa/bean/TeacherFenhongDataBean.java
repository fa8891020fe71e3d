/*
 * Wraps a ResultBean with four Strings, headImage, nickName, num and post, each null until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class TeacherFenhongDataBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String headImage;
        private String nickName;
        /**
         * num is kept as text rather than a number, so arithmetic or sorting needs parsing first
         * and must handle null or non-numeric values. Compared as Strings, "10" sorts before "9".
         */
        private String num;
        private String post;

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

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }
    }
}
