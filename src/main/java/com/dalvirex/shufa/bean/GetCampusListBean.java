/*
 * Wraps a campus list response as result, then list, then campus entries with an id and a name.
 * Each level can be null when the response omits it, so a reader must check result and list before
 * iterating.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /task/getCampusList.
 */
public class GetCampusListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Held as text, so an id with leading zeros or non-digit characters survives
             * unchanged.
             */
            private String campusId;
            private String name;

            public String getCampusId() {
                return campusId;
            }

            public void setCampusId(String campusId) {
                this.campusId = campusId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
