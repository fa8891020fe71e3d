/*
 * Maps a list of countries with their dialling prefixes. Both values are plain strings, so no
 * format is imposed on the prefix.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/member/getSmsCountryList (also parsed with fastjson from a bundled string).
 */
public class GetSmsCountryListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String country;
        /**
         * Kept as text, so leading characters and zeros are not lost as they would be if it were
         * held as a number.
         */
        private String prefix;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }
    }
}
