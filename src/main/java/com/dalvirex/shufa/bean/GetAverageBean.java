/*
 * Response holder whose result is a ResultBean of averaged scores: an overall average, four
 * further averages named jjqxA, jzmyA, lxzwA and pgsxA, and a people count. Values are only stored
 * and returned; nothing here computes or checks them.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class GetAverageBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private double average;
        private double jjqxA;
        private double jzmyA;
        private double lxzwA;
        /**
         * peopleNum is the only int field; the others are doubles that default to 0.0 when never
         * set, so an unset field cannot be told apart from a real zero.
         */
        private int peopleNum;
        private double pgsxA;

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public double getJjqxA() {
            return jjqxA;
        }

        public void setJjqxA(double jjqxA) {
            this.jjqxA = jjqxA;
        }

        public double getJzmyA() {
            return jzmyA;
        }

        public void setJzmyA(double jzmyA) {
            this.jzmyA = jzmyA;
        }

        public double getLxzwA() {
            return lxzwA;
        }

        public void setLxzwA(double lxzwA) {
            this.lxzwA = lxzwA;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public void setPeopleNum(int peopleNum) {
            this.peopleNum = peopleNum;
        }

        public double getPgsxA() {
            return pgsxA;
        }

        public void setPgsxA(double pgsxA) {
            this.pgsxA = pgsxA;
        }
    }
}
