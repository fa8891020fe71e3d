/*
 * Holds one order's details: contact fields, a paid price, a status, timestamps and the bought
 * course, with a single gift string under it. The nesting runs ResultBean, then CourseInfoBean,
 * then CourseDurationBean, and any level can be null. Dates come in two forms: createDate is text,
 * while payTime and updateDate are long numbers.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/cssinterface/courseOrderInfo 的返回数据
 */
public class KeChengOrerXqBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String address;
        private String contact;
        private String contactPhone;
        private CourseInfoBean courseInfo;
        private String createDate;
        private String orderSn;
        /**
         * payPrice is text, so any sum or comparison needs a parse first. status is text too and
         * can only be compared as a string.
         */
        private String payPrice;
        /**
         * A long that reads 0 when absent, so 0 here cannot be told apart from a missing value.
         * createDate, being a String, reads null instead.
         */
        private long payTime;
        private String status;
        private long updateDate;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public static class CourseInfoBean {

            /**
             * Holds only gift, so that is the only value reachable through the duration object.
             */
            private CourseDurationBean courseDuration;
            private String courseName;
            private String shuImg;

            public CourseDurationBean getCourseDuration() {
                return courseDuration;
            }

            public void setCourseDuration(CourseDurationBean courseDuration) {
                this.courseDuration = courseDuration;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getShuImg() {
                return shuImg;
            }

            public void setShuImg(String shuImg) {
                this.shuImg = shuImg;
            }

            public static class CourseDurationBean {

                /**
                 * Reaching this value takes
                 * getResult().getCourseInfo().getCourseDuration().getGift(). Each call before the
                 * last returns null when its level is absent, so each one must be checked.
                 */
                private String gift;

                public String getGift() {
                    return gift;
                }

                public void setGift(String gift) {
                    this.gift = gift;
                }
            }
        }
    }
}
