/*
 * Models a reply carrying one record under result: credit, details, an image reference and a
 * title, all held as strings.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class XuefenJiangliDetailBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A string, not a number, so any arithmetic needs parsing first. A non-numeric value is
         * kept exactly as given.
         */
        private String credit;
        private String details;
        private String image;
        private String title;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
