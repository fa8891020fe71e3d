/*
 * Holds the counties of one city as ResultBean pairs of county_id and county_name. These
 * underscore names stand as they are, unlike the camel-case names in the province and city beans.
 * Values are Strings kept as set, and the list reads as null until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/common/getCountyByCityId.
 */
public class Dingwei3Bean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String county_id;
        private String county_name;

        public String getCounty_id() {
            return county_id;
        }

        public void setCounty_id(String county_id) {
            this.county_id = county_id;
        }

        public String getCounty_name() {
            return county_name;
        }

        public void setCounty_name(String county_name) {
            this.county_name = county_name;
        }
    }
}
