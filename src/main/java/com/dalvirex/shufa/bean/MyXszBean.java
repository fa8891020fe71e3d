/*
 * Holds a single result object of display fields, all Strings, including the day and medal counts,
 * so a count needs parsing before use and is null if never set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/member/studentIdCard 的返回数据
 */
public class MyXszBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * continueStudyDays and totalStudydays differ in casing, Days versus days, and the
         * accessor names follow each field exactly: getContinueStudyDays and getTotalStudydays.
         */
        private String continueStudyDays;
        private String headImage;
        private String medalNum;
        private String nickName;
        /**
         * Fields with these names also appear in MyInfoBean and MyJiangZhuangListBean; each bean
         * keeps its own copy, and nothing here links them.
         */
        private String qrCode;
        private String totalStudydays;

        public String getContinueStudyDays() {
            return continueStudyDays;
        }

        public void setContinueStudyDays(String continueStudyDays) {
            this.continueStudyDays = continueStudyDays;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getMedalNum() {
            return medalNum;
        }

        public void setMedalNum(String medalNum) {
            this.medalNum = medalNum;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getTotalStudydays() {
            return totalStudydays;
        }

        public void setTotalStudydays(String totalStudydays) {
            this.totalStudydays = totalStudydays;
        }
    }
}
