/*
 * Carries the reply for one group-join record: an end time, a count string, a price and the list
 * of members already in it. No field is computed from another, and each accessor stores or returns
 * its field as is. fewerPeo and price stay Strings, so any arithmetic on them needs parsing by the
 * caller.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/nkCourseJobMember/getTogerther 的返回数据
 */
public class PinbanBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String endTime;
        private String fewerPeo;
        /**
         * The snake_case name carries into getList_details and setList_details, so renaming the
         * field changes those method names too. Null until set.
         */
        private List<ListDetailsBean> list_details;
        private String price;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFewerPeo() {
            return fewerPeo;
        }

        public void setFewerPeo(String fewerPeo) {
            this.fewerPeo = fewerPeo;
        }

        public List<ListDetailsBean> getList_details() {
            return list_details;
        }

        public void setList_details(List<ListDetailsBean> list_details) {
            this.list_details = list_details;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * One member entry. courseId is repeated on every member rather than held once on the
         * parent.
         */
        public static class ListDetailsBean {

            private String courseId;
            private String headImage;
            private String memberId;
            private String nickName;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }
        }
    }
}
