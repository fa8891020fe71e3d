/*
 * Holds the bargain response, whose result object carries only a bargainId string. Both result and
 * bargainId are null when the response leaves them out.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/course/nkCourseJobMember/addBargain 的返回数据
 */
public class KanjiaBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String bargainId;

        public String getBargainId() {
            return bargainId;
        }

        public void setBargainId(String bargainId) {
            this.bargainId = bargainId;
        }
    }
}
