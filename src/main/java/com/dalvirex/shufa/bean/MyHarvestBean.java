/*
 * Response holder whose result is a flat ResultBean of nine int counters and two text fields,
 * level and post. Accessors only store and return values; nothing here totals the counters or ties
 * them to level or post.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class MyHarvestBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Because the counters are primitive ints, a missing value reads as 0 and cannot be told apart
     * from a real zero.
     */
    public static class ResultBean {

        private int wzsc;
        /**
         * level and post are Strings and read as null when unset, unlike the int fields beside
         * them.
         */
        private String level;
        private int bmyjtc;
        private int xxxsqdtc;
        private int xsxstc;
        private String post;
        private int spsc;
        private int gsyjtc;
        private int tpsc;
        private int lszhxstc;
        private int xxxsbdtc;

        public int getLszhxstc() {
            return lszhxstc;
        }

        public void setLszhxstc(int lszhxstc) {
            this.lszhxstc = lszhxstc;
        }

        public String getPost() {
            return post;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public int getWzsc() {
            return wzsc;
        }

        public void setWzsc(int wzsc) {
            this.wzsc = wzsc;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getXsxstc() {
            return xsxstc;
        }

        public void setXsxstc(int xsxstc) {
            this.xsxstc = xsxstc;
        }

        public int getBmyjtc() {
            return bmyjtc;
        }

        public void setBmyjtc(int bmyjtc) {
            this.bmyjtc = bmyjtc;
        }

        public int getSpsc() {
            return spsc;
        }

        public void setSpsc(int spsc) {
            this.spsc = spsc;
        }

        public int getXxxsqdtc() {
            return xxxsqdtc;
        }

        public void setXxxsqdtc(int xxxsqdtc) {
            this.xxxsqdtc = xxxsqdtc;
        }

        public int getTpsc() {
            return tpsc;
        }

        public void setTpsc(int tpsc) {
            this.tpsc = tpsc;
        }

        public int getXxxsbdtc() {
            return xxxsbdtc;
        }

        public void setXxxsbdtc(int xxxsbdtc) {
            this.xxxsbdtc = xxxsbdtc;
        }

        public int getGsyjtc() {
            return gsyjtc;
        }

        public void setGsyjtc(int gsyjtc) {
            this.gsyjtc = gsyjtc;
        }
    }
}
