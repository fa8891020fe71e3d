/*
 * Models a reply whose result holds a single string, isUser. It is kept as text, so a reader must
 * compare strings rather than test a boolean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class YsfYzmBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String isUser;

        public String getIsUser() {
            return isUser;
        }

        public void setIsUser(String isUser) {
            this.isUser = isUser;
        }
    }
}
