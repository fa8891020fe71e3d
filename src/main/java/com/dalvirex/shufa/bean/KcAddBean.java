/*
 * Holds the buy-page response for a course, shared by two endpoints. Here result carries the
 * address text with its id, area, contact and phone, then the course name, image, summary and
 * money, plus a coupon list. Every value, including money and each coupon price, is a String.
 * Totals therefore need parsing, and these classes do no arithmetic or validation themselves.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/goBuyPage, /api/course/nkCourseJobMember/goBuyPage 的返回数据
 */
public class KcAddBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String address;
        /**
         * addressId is stored separately from the address text. Nothing here keeps the two in step
         * when either one is changed through its setter.
         */
        private String addressId;
        private String area;
        private String contact;
        private String contactPhone;
        /**
         * The list may be null if the response omits it, or empty. The getter returns it as
         * stored, so callers must handle both cases before indexing.
         */
        private List<CouponListBean> couponList;
        private String courseName;
        private String image;
        /**
         * money is a String, so comparing it with a coupon price needs both values parsed.
         * Compared as text, "30" orders before "5", because '3' is less than '5'.
         */
        private String money;
        private String summary;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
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

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Each coupon row keeps its memberCouponId together with content, duration, price and
         * type. All are Strings stored without checks.
         */
        public static class CouponListBean {

            private String content;
            private String duration;
            private String memberCouponId;
            /**
             * Like money, this price is a String. Subtracting it from money needs both parsed, and
             * Double.parseDouble throws NumberFormatException on non-numeric text.
             */
            private String price;
            private String type;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getMemberCouponId() {
                return memberCouponId;
            }

            public void setMemberCouponId(String memberCouponId) {
                this.memberCouponId = memberCouponId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
