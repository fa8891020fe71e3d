/*
 * Carries the answer to an update check: result holds updateType and an appInfo whose only field
 * is downloadUrl. To get the link a caller goes through getResult().getAppInfo().getDownloadUrl(),
 * and any of those steps is null when it was never set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /APP/api/app/getAppVersion.
 */
public class BeanVersion extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private AppInfoBean appInfo;
        /**
         * updateType is a String with no fixed set of values in this class; the caller interprets
         * it.
         */
        private String updateType;

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public String getUpdateType() {
            return updateType;
        }

        public void setUpdateType(String updateType) {
            this.updateType = updateType;
        }

        public static class AppInfoBean {

            private String downloadUrl;

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
