/*
 * Response wrapper whose result is a list of JiXiaoLevelBean entries, returned through
 * Null.compatNullList. Each entry stores three start/end/res groups, prefixed one, two and three,
 * together with three titles, a level, a result string and an int jixiaoType. getAdata, getBdata
 * and getCdata turn groups one, two and three into display text. When an end value is present they
 * join start and end with a tilde; otherwise they return the start alone. They read through the
 * entry's own getters, so they see values after the Null helper has run.
 */
package com.dalvirex.shufa.bean.wages;

import android.text.TextUtils;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;
import java.util.List;

public class JiXiaoLevelResp extends BaseBean implements Serializable {
    /**
     * Stored as set; only the getter wraps the list with compatNullList.
     */
    private List<JiXiaoLevelBean> result;

    public List<JiXiaoLevelBean> getResult() {
        return Null.compatNullList(result);
    }

    public void setResult(List<JiXiaoLevelBean> result) {
        this.result = result;
    }

    public static class JiXiaoLevelBean implements Serializable {
        /**
         * A primitive int, so it is 0 until set and its getter applies no Null helper.
         */
        private int jixiaoType;
        private String level;
        private String oneEnd;
        private String oneRes;
        private String oneStart;
        private String result;
        private String threeEnd;
        private String threeRes;
        private String threeStart;
        private String titileR;
        private String titleO;
        private String titleT;
        private String twoEnd;
        private String twoRes;
        private String twoStart;

        /**
         * Works on the three-prefixed group. threeStart 90 with threeEnd 100 gives 90~100; with no
         * threeEnd it gives just 90.
         */
        public String getCdata() {
            // TextUtils.isEmpty is true for both null and zero-length text, so either case drops
            // the tilde and the end value.
            if (!TextUtils.isEmpty(getThreeEnd())) {
                return getThreeStart() + "~" + getThreeEnd();
            }
            return getThreeStart();
        }

        /**
         * Same rule on the two-prefixed group: twoStart 60 and twoEnd 80 give 60~80.
         */
        public String getBdata() {
            if (!TextUtils.isEmpty(getTwoEnd())) {
                return getTwoStart() + "~" + getTwoEnd();
            }
            return getTwoStart();
        }

        /**
         * Same rule on the one-prefixed group. If oneEnd is missing, the result is whatever
         * getOneStart returns, including when oneStart is missing too.
         */
        public String getAdata() {
            if (!TextUtils.isEmpty(getOneEnd())) {
                return getOneStart() + "~" + getOneEnd();
            }
            return getOneStart();
        }


        public int getJixiaoType() {
            return jixiaoType;
        }

        public void setJixiaoType(int jixiaoType) {
            this.jixiaoType = jixiaoType;
        }

        public String getLevel() {
            return Null.compatNullValue(level);
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getOneEnd() {
            return Null.compatNullValue(oneEnd);
        }

        public void setOneEnd(String oneEnd) {
            this.oneEnd = oneEnd;
        }

        public String getOneRes() {
            return Null.compatNullValue(oneRes);
        }

        public void setOneRes(String oneRes) {
            this.oneRes = oneRes;
        }

        public String getOneStart() {
            return Null.compatNullValue(oneStart);
        }

        public void setOneStart(String oneStart) {
            this.oneStart = oneStart;
        }

        /**
         * This is the entry's own string field, separate from the list held by the outer response.
         */
        public String getResult() {
            return Null.compatNullValue(result);
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getThreeEnd() {
            return Null.compatNullValue(threeEnd);
        }

        public void setThreeEnd(String threeEnd) {
            this.threeEnd = threeEnd;
        }

        public String getThreeRes() {
            return Null.compatNullValue(threeRes);
        }

        public void setThreeRes(String threeRes) {
            this.threeRes = threeRes;
        }

        public String getThreeStart() {
            return Null.compatNullValue(threeStart);
        }

        public void setThreeStart(String threeStart) {
            this.threeStart = threeStart;
        }

        /**
         * The accessor names follow the field name titileR exactly, so callers must use getTitileR
         * and setTitileR.
         */
        public String getTitileR() {
            return Null.compatNullValue(titileR);
        }

        public void setTitileR(String titileR) {
            this.titileR = titileR;
        }

        public String getTitleO() {
            return Null.compatNullValue(titleO);
        }

        public void setTitleO(String titleO) {
            this.titleO = titleO;
        }

        public String getTitleT() {
            return Null.compatNullValue(titleT);
        }

        public void setTitleT(String titleT) {
            this.titleT = titleT;
        }

        public String getTwoEnd() {
            return Null.compatNullValue(twoEnd);
        }

        public void setTwoEnd(String twoEnd) {
            this.twoEnd = twoEnd;
        }

        public String getTwoRes() {
            return Null.compatNullValue(twoRes);
        }

        public void setTwoRes(String twoRes) {
            this.twoRes = twoRes;
        }

        public String getTwoStart() {
            return Null.compatNullValue(twoStart);
        }

        public void setTwoStart(String twoStart) {
            this.twoStart = twoStart;
        }
    }
}
