/*
 * Response holder whose result is a ResultBean with three lists, weekOutside, weekInner and
 * lookBack, all of ZhiboItemBean entries.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class KcZhiboBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The lists share one element type and are stored by reference; any that was never set reads
     * as null rather than empty.
     */
    public static class ResultBean {
        private List<ZhiboItemBean> weekOutside;
        private List<ZhiboItemBean> weekInner;
        private List<ZhiboItemBean> lookBack;

        public List<ZhiboItemBean> getWeekOutside() {
            return weekOutside;
        }

        public void setWeekOutside(List<ZhiboItemBean> weekOutside) {
            this.weekOutside = weekOutside;
        }

        public List<ZhiboItemBean> getWeekInner() {
            return weekInner;
        }

        public void setWeekInner(List<ZhiboItemBean> weekInner) {
            this.weekInner = weekInner;
        }

        public List<ZhiboItemBean> getLookBack() {
            return lookBack;
        }

        public void setLookBack(List<ZhiboItemBean> lookBack) {
            this.lookBack = lookBack;
        }

    }
}
