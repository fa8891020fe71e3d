/*
 * Response holder whose result pairs a campusName with logsList, a list of per-member LogsListBean
 * rows. Each row holds a memberId, a nickName, three int counters and a proportion. Values are
 * stored as given; nothing here derives proportion from the counters or checks that they agree.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class GongZuoTongJiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String campusName;
        private List<LogsListBean> logsList;

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        public List<LogsListBean> getLogsList() {
            return logsList;
        }

        public void setLogsList(List<LogsListBean> logsList) {
            this.logsList = logsList;
        }

        public static class LogsListBean {

            /**
             * completeNum, num and feedbackNum are primitive ints, so a row with no value reads 0.
             */
            private int completeNum;
            /**
             * proportion is a boxed Double and may be null; assigning getProportion() to a double
             * unboxes it and throws NullPointerException in that case.
             */
            private Double proportion;
            private String nickName;
            private int num;
            private int feedbackNum;
            /**
             * memberId is text, so matching rows by member needs equals rather than ==.
             */
            private String memberId;

            public int getCompleteNum() {
                return completeNum;
            }

            public void setCompleteNum(int completeNum) {
                this.completeNum = completeNum;
            }

            public Double getProportion() {
                return proportion;
            }

            public void setProportion(Double proportion) {
                this.proportion = proportion;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getFeedbackNum() {
                return feedbackNum;
            }

            public void setFeedbackNum(int feedbackNum) {
                this.feedbackNum = feedbackNum;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }
        }
    }
}
