/*
 * Response wrapper for a wage lookup. It extends BaseBean with a result object that carries
 * nickName, ruzhiTime, zhuanTime and a list of BasicWageBean rows. The result getters treat
 * missing values in three different ways, so callers should not assume one rule for all of them.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;
import java.util.List;

public class BasicWageResp extends BaseBean implements Serializable {

    private BasicWageResult result;

    public BasicWageResult getResult() {
        // The nested result is returned as stored and can be null, so check it before reading its
        // fields.
        return result;
    }

    public void setResult(BasicWageResult result) {
        this.result = result;
    }


    public static class BasicWageResult implements Serializable {

        private String nickName;
        private String ruzhiTime;
        private String zhuanTime;
        private List<BasicWageBean> list;

        public String getNickName() {
            // Returns the field exactly as stored, with no null handling, so it may be null.
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRuzhiTime() {
            // Concatenating with an empty literal means this never returns null. A null field
            // comes back as the four-character text null.
            return "" + ruzhiTime;
        }

        public void setRuzhiTime(String ruzhiTime) {
            this.ruzhiTime = ruzhiTime;
        }

        public String getZhuanTime() {
            return "" + zhuanTime;
        }

        public void setZhuanTime(String zhuanTime) {
            this.zhuanTime = zhuanTime;
        }

        public List<BasicWageBean> getList() {
            // Only the list goes through Null.compatNullList; the time fields use plain
            // concatenation instead.
            return Null.compatNullList(list);
        }

        public void setList(List<BasicWageBean> list) {
            this.list = list;
        }

    }
}
