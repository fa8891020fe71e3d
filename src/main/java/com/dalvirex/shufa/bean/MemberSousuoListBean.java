/*
 * Holds a member query result as three levels: the outer bean extends BaseBean and carries one
 * ResultBean, which carries a list of ListBean entries. Each level is a plain reference that stays
 * null until its setter runs, so code walking from result to list to an entry has to check every
 * step.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/franchisee/getMemberByQuery 的返回数据
 */
public class MemberSousuoListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * getList returns the stored list itself rather than a copy, so a caller that adds or
         * removes items changes this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            /**
             * isCollect is a String, not a boolean, so callers test it by comparing text and must
             * allow for null when it was never set.
             */
            private String isCollect;
            private String nickName;
            private String phone;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
