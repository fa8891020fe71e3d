/*
 * Wraps a single playAuth string inside result. getResult is null until set, so check it for null
 * before calling getResult().getPlayAuth().
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class PlayAuthBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String playAuth;

        public String getPlayAuth() {
            return playAuth;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }
    }
}
