/*
 * Evaluation detail response: BaseBean's code and msg plus a nested result with text content, an
 * id and four numeric fields, all filled by the JSON parser through the getters and setters.
 */
package com.dalvirex.baseproject.utils;

import com.dalvirex.baseproject.BaseBean;

public class GetEvaluationDetailsByTaskIdBean extends BaseBean {

    /**
     * Stays null when the parsed JSON has no result field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * content and evaluateId stay null when missing from the JSON.
         */
        private String content;
        private String evaluateId;
        /**
         * The numeric fields default to 0.0 when absent, so a missing value cannot be told apart
         * from a real zero.
         */
        private double jjqx;
        private double jzmy;
        private double lxzw;
        private double pgsx;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(String evaluateId) {
            this.evaluateId = evaluateId;
        }

        public double getJjqx() {
            return jjqx;
        }

        public void setJjqx(double jjqx) {
            this.jjqx = jjqx;
        }

        public double getJzmy() {
            return jzmy;
        }

        public void setJzmy(double jzmy) {
            this.jzmy = jzmy;
        }

        public double getLxzw() {
            return lxzw;
        }

        public void setLxzw(double lxzw) {
            this.lxzw = lxzw;
        }

        public double getPgsx() {
            return pgsx;
        }

        public void setPgsx(double pgsx) {
            this.pgsx = pgsx;
        }
    }
}
