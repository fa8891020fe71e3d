/*
 * Holds a wage summary whose result bean stores every value as a String and converts it only when
 * read. Unlike the other response wrappers here, it does not extend BaseBean, so it carries only
 * result. Numeric fields are read through Null.compatNullNumber and the Str-suffixed text fields
 * through Null.compatNullValue. gangWeiName is read through Null.defaultNullValue with an explicit
 * empty default.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;

public class WageManagerResp implements Serializable {

    private WageManagerBean result;

    public WageManagerBean getResult() {
        // Returned as stored, so it can be null.
        return result;
    }

    public void setResult(WageManagerBean result) {
        this.result = result;
    }

    public static class WageManagerBean implements Serializable {

        private String gangWeiLevel;
        private String jiben;
        private String xzbt;
        private String sbGs;
        private String gjjGs;
        private String gangWeiName;
        private String sbGr;
        private String gjjGr;
        private String total;

        /**
         * gangWeiLevelStr, jiXiaoStr and jibenStr share a stem with gangWeiLevel, jiXiao and jiben
         * but are read through compatNullValue instead of compatNullNumber. Nothing here derives
         * one form from the other, so each must be set on its own.
         */
        private String gangWeiLevelStr;
        private String jiXiao;
        private String jiXiaoStr;
        private String jibenStr;

        public String getGangWeiLevel() {
            return Null.compatNullNumber(gangWeiLevel);
        }

        public void setGangWeiLevel(String gangWeiLevel) {
            this.gangWeiLevel = gangWeiLevel;
        }

        public String getJiben() {
            return Null.compatNullNumber(jiben);
        }

        public void setJiben(String jiben) {
            this.jiben = jiben;
        }

        public String getJiXiao() {
            return Null.compatNullNumber(jiXiao);
        }

        public void setJiXiao(String jiXiao) {
            this.jiXiao = jiXiao;
        }

        public String getXzbt() {
            return Null.compatNullNumber(xzbt);
        }

        public void setXzbt(String xzbt) {
            this.xzbt = xzbt;
        }

        public String getJibenStr() {
            return Null.compatNullValue(jibenStr);
        }

        public void setJibenStr(String jibenStr) {
            this.jibenStr = jibenStr;
        }

        public String getSbGs() {
            return Null.compatNullNumber(sbGs);
        }

        public void setSbGs(String sbGs) {
            this.sbGs = sbGs;
        }

        public String getGjjGs() {
            return Null.compatNullNumber(gjjGs);
        }

        public void setGjjGs(String gjjGs) {
            this.gjjGs = gjjGs;
        }

        /**
         * The only getter here that passes its default explicitly, via defaultNullValue, instead
         * of using a compat helper.
         */
        public String getGangWeiName() {
            return Null.defaultNullValue(gangWeiName, "");
        }

        public void setGangWeiName(String gangWeiName) {
            this.gangWeiName = gangWeiName;
        }

        public String getSbGr() {
            return Null.compatNullNumber(sbGr);
        }

        public void setSbGr(String sbGr) {
            this.sbGr = sbGr;
        }

        public String getGjjGr() {
            return Null.compatNullNumber(gjjGr);
        }

        public void setGjjGr(String gjjGr) {
            this.gjjGr = gjjGr;
        }

        /**
         * total is stored as given. No getter sums the other amounts, so it matches them only if
         * it was set that way.
         */
        public String getTotal() {
            return Null.compatNullNumber(total);
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getGangWeiLevelStr() {
            return Null.compatNullValue(gangWeiLevelStr);
        }

        public void setGangWeiLevelStr(String gangWeiLevelStr) {
            this.gangWeiLevelStr = gangWeiLevelStr;
        }

        public String getJiXiaoStr() {
            return Null.compatNullValue(jiXiaoStr);
        }

        public void setJiXiaoStr(String jiXiaoStr) {
            this.jiXiaoStr = jiXiaoStr;
        }
    }
}
