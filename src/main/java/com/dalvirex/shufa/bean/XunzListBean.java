/*
 * Models a reply whose result holds medalList, a list of MedalListBean entries, together with
 * myNum as a string. Each entry carries a linkKey, a medalId, a memberMedalId, a name and an int
 * orderNum.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XunzListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<MedalListBean> medalList;
        /**
         * Stored apart from medalList, so nothing keeps it equal to the list's size or to any
         * count of entries.
         */
        private String myNum;

        public List<MedalListBean> getMedalList() {
            return medalList;
        }

        public void setMedalList(List<MedalListBean> medalList) {
            this.medalList = medalList;
        }

        public String getMyNum() {
            return myNum;
        }

        public void setMyNum(String myNum) {
            this.myNum = myNum;
        }

        public static class MedalListBean {

            private String linkKey;
            private String medalId;
            /**
             * Separate from medalId. An entry can hold a medalId while this stays null, and
             * nothing here links the two.
             */
            private String memberMedalId;
            private String name;
            /**
             * An int that reads 0 when unset. The list keeps whatever order it was set in, and
             * nothing here sorts by this value.
             */
            private int orderNum;

            public String getLinkKey() {
                return linkKey;
            }

            public void setLinkKey(String linkKey) {
                this.linkKey = linkKey;
            }

            public String getMedalId() {
                return medalId;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public String getMemberMedalId() {
                return memberMedalId;
            }

            public void setMemberMedalId(String memberMedalId) {
                this.memberMedalId = memberMedalId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }
        }
    }
}
