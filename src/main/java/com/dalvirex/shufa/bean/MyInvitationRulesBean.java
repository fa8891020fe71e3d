/*
 * Holds a list of entries directly in result, with no intermediate object, each entry pairing a
 * creation date string with a numeric studyUnit.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/cssinterface/myInvitationRules 的返回数据
 */
public class MyInvitationRulesBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String create_date;
        /**
         * studyUnit is a primitive double, so an entry whose value was never set reads 0.0 rather
         * than null.
         */
        private double studyUnit;

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public double getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(double studyUnit) {
            this.studyUnit = studyUnit;
        }
    }
}
