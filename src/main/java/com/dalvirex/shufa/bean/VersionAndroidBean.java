/*
 * Wraps a ResultBean with one version String. Comparing versions needs parsing, since text order
 * ranks "1.10" below "1.9".
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class VersionAndroidBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
