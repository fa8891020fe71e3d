/*
 * Response wrapper for one month's data. Its result carries a total, a level and the
 * CurrentMonthDataBean rows. The two strings are read through compatNullValue and the list through
 * compatNullList, so missing fields are handled by the Null helper rather than by callers.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;
import java.util.List;

public class CurrentMonthDataResp extends BaseBean implements Serializable {

    private CurrentMonthResult result;

    public CurrentMonthResult getResult() {
        // The result itself is returned as stored and can be null.
        return result;
    }

    public void setResult(CurrentMonthResult result) {
        this.result = result;
    }

    public static class CurrentMonthResult implements Serializable {

        private String total;
        private String level;
        private List<CurrentMonthDataBean> list;

        public String getTotal() {
            return Null.compatNullValue(total);
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getLevel() {
            return Null.compatNullValue(level);
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public List<CurrentMonthDataBean> getList() {
            return Null.compatNullList(list);
        }

        public void setList(List<CurrentMonthDataBean> list) {
            this.list = list;
        }

    }
}
