/*
 * Holds a study summary: a single result with two text fields, one int total and a list of
 * ListBean entries that each wrap one int value.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/sign/getMemberStudyInfo 的返回数据
 */
public class MyStudyInfoBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String continueStudyDays;
        private List<ListBean> list;
        private String studyUnit;
        /**
         * totalStudyTime is a primitive int and reads 0 when unset, while continueStudyDays and
         * studyUnit are Strings and read null; code handling missing data must treat the two kinds
         * differently.
         */
        private int totalStudyTime;

        public String getContinueStudyDays() {
            return continueStudyDays;
        }

        public void setContinueStudyDays(String continueStudyDays) {
            this.continueStudyDays = continueStudyDays;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(String studyUnit) {
            this.studyUnit = studyUnit;
        }

        public int getTotalStudyTime() {
            return totalStudyTime;
        }

        public void setTotalStudyTime(int totalStudyTime) {
            this.totalStudyTime = totalStudyTime;
        }

        public static class ListBean {

            /**
             * Each list entry carries only this int, defaulting to 0, so entries with equal values
             * differ only by their position in the list.
             */
            private int value;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
