/*
 * Response wrapper for a current wage breakdown. Its result object stores seventeen string fields
 * exactly as set and converts them only in the getters. Sixteen of those getters use
 * Null.compatNullNumber, and only shiFa uses Null.compatNullValue. The helper a field is read
 * through therefore decides what callers get back when that field is missing.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;

public class CurrentWageResp extends BaseBean implements Serializable {

    private CurrentWageResult result;

    public CurrentWageResult getResult() {
        // Returned as stored, so check it for null before reading the nested fields.
        return result;
    }

    public void setResult(CurrentWageResult result) {
        this.result = result;
    }

    /**
     * Fields keep the raw strings passed to the setters, and the Null helpers apply only on read.
     * Serializing this object therefore keeps the unconverted values.
     */
    public static class CurrentWageResult implements Serializable {

        private String gwLevel;
        private String jiben;
        private String qtkf;
        private String xzbt;
        private String sbgs;
        private String gjjGs;
        private String sbgr;
        private String gjjGr;
        private String total;
        private String qtzf;
        private String ksf;
        private String sftc;
        private String xstc;
        private String xbk;
        private String pgzy;
        private String stcdj;
        /**
         * Unlike every other field here, this one is read back through compatNullValue rather than
         * compatNullNumber.
         */
        private String shiFa;

        public String getShiFa() {
            return Null.compatNullValue(shiFa);
        }

        public void setShiFa(String shiFa) {
            this.shiFa = shiFa;
        }

        /**
         * From here on, each getter returns its field through compatNullNumber. Moving a field to
         * the other helper would change what callers receive for missing values.
         */
        public String getSftc() {
            return Null.compatNullNumber(sftc);
        }

        public void setSftc(String sftc) {
            this.sftc = sftc;
        }

        public String getXstc() {
            return Null.compatNullNumber(xstc);
        }

        public void setXstc(String xstc) {
            this.xstc = xstc;
        }

        public String getXbk() {
            return Null.compatNullNumber(xbk);
        }

        public void setXbk(String xbk) {
            this.xbk = xbk;
        }

        public String getPgzy() {
            return Null.compatNullNumber(pgzy);
        }

        public void setPgzy(String pgzy) {
            this.pgzy = pgzy;
        }

        public String getStcdj() {
            return Null.compatNullNumber(stcdj);
        }

        public void setStcdj(String stcdj) {
            this.stcdj = stcdj;
        }

        public String getGwLevel() {
            return Null.compatNullNumber(gwLevel);
        }

        public void setGwLevel(String gwLevel) {
            this.gwLevel = gwLevel;
        }

        public String getJiben() {
            return Null.compatNullNumber(jiben);
        }

        public void setJiben(String jiben) {
            this.jiben = jiben;
        }

        public String getQtkf() {
            return Null.compatNullNumber(qtkf);
        }

        public void setQtkf(String qtkf) {
            this.qtkf = qtkf;
        }

        public String getXzbt() {
            return Null.compatNullNumber(xzbt);
        }

        public void setXzbt(String xzbt) {
            this.xzbt = xzbt;
        }

        public String getSbgs() {
            return Null.compatNullNumber(sbgs);
        }

        public void setSbgs(String sbgs) {
            this.sbgs = sbgs;
        }

        public String getGjjGs() {
            return Null.compatNullNumber(gjjGs);
        }

        public void setGjjGs(String gjjGs) {
            this.gjjGs = gjjGs;
        }

        public String getSbgr() {
            return Null.compatNullNumber(sbgr);
        }

        public void setSbgr(String sbgr) {
            this.sbgr = sbgr;
        }

        public String getGjjGr() {
            return Null.compatNullNumber(gjjGr);
        }

        public void setGjjGr(String gjjGr) {
            this.gjjGr = gjjGr;
        }

        /**
         * total is read through the same number helper as the other amounts. Nothing here computes
         * it from them, so it agrees with them only if it was set that way.
         */
        public String getTotal() {
            return Null.compatNullNumber(total);
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getQtzf() {
            return Null.compatNullNumber(qtzf);
        }

        public void setQtzf(String qtzf) {
            this.qtzf = qtzf;
        }

        public String getKsf() {
            return Null.compatNullNumber(ksf);
        }

        public void setKsf(String ksf) {
            this.ksf = ksf;
        }
    }
}
