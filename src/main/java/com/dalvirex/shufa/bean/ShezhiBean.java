/*
 * Holds one result with an aboutUs text and a servicePhone string. Both stay null until set, as
 * does result itself, so readers must check getResult before reading either value.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class ShezhiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String aboutUs;
        private String servicePhone;

        public String getAboutUs() {
            return aboutUs;
        }

        public void setAboutUs(String aboutUs) {
            this.aboutUs = aboutUs;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }
    }
}
