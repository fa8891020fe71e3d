/*
 * Response holder whose result is a ResultBean of five text fields: guize, large, mini,
 * numbercount and numbersum. Getters and setters only store and return them, with no parsing or
 * checks.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class InvitationRulesBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Every field, including numbercount and numbersum, is a String; numeric use needs
         * parsing, and Integer.parseInt throws NumberFormatException on null or non-digit text.
         */
        private String guize;
        private String large;
        private String mini;
        private String numbercount;
        private String numbersum;

        public String getGuize() {
            return guize;
        }

        public void setGuize(String guize) {
            this.guize = guize;
        }

        public String getMini() {
            return mini;
        }

        public void setMini(String mini) {
            this.mini = mini;
        }

        public String getLarge() {
            return large;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public String getNumbercount() {
            return numbercount;
        }

        public void setNumbercount(String numbercount) {
            this.numbercount = numbercount;
        }

        public String getNumbersum() {
            return numbersum;
        }

        public void setNumbersum(String numbersum) {
            this.numbersum = numbersum;
        }
    }
}
