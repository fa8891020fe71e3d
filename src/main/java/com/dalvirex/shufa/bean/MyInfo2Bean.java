/*
 * Response holder whose result is a ResultBean of member profile fields: text values such as
 * nickName, headImage, phone, money and memberType, several int counters, and some counts held as
 * text. Each field has its own getter and setter; the setters store values as given and never
 * update another field. Field declarations are spread through the class body, and Java allows this
 * because a field is in scope across the whole class.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class MyInfo2Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Unset String fields read as null and unset ints as 0, so callers must handle both defaults.
     */
    public static class ResultBean {
        private String headImage;
        private int totalStudyTime;
        private int workCommentNum;
        /**
         * money is kept as a String, so amounts need parsing before any arithmetic.
         */
        private String money;
        private int unPayNum; // 未结算
        private int continueStudyDays;//连续学习天数
        private int courseNum;//课程总数
        private String nickName;
        /**
         * isTest is a String flag, so it is tested with equals and can be null.
         */
        private String isTest;
        private String couponSize;//优惠券数量
        /**
         * myMedalNum is a String while medalNum further down is an int; they are separate fields,
         * and setting one leaves the other unchanged.
         */
        private String myMedalNum;

        /**
         * phone, memberType and invitationImage share one declaration but are independent fields
         * with their own accessors.
         */
        private String phone,memberType,invitationImage;

        public String getInvitationImage() {
            return invitationImage;
        }

        public void setInvitationImage(String invitationImage) {
            this.invitationImage = invitationImage;
        }

        /**
         * msgCount is used here before its declaration below, which compiles because a field is
         * visible across the whole class body.
         */
        public String getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(String msgCount) {
            this.msgCount = msgCount;
        }

        /**
         * msgCount is text and is separate from the int msgNum; each keeps its own value.
         */
        private String msgCount; //消息

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMyMedalNum() {
            return myMedalNum;
        }

        public void setMyMedalNum(String myMedalNum) {
            this.myMedalNum = myMedalNum;
        }

        public String getCouponSize() {
            return couponSize;
        }

        public void setCouponSize(String couponSize) {
            this.couponSize = couponSize;
        }

        public String getIsTest() {
            return isTest;
        }

        public void setIsTest(String isTest) {
            this.isTest = isTest;
        }

        /**
         * These four counters are primitive ints declared together, so each reads 0 until set.
         */
        private int medalNum, studyNum, cartNum, msgNum;

        public int getMedalNum() {
            return medalNum;
        }

        public void setMedalNum(int medalNum) {
            this.medalNum = medalNum;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }

        public int getMsgNum() {
            return msgNum;
        }

        public void setMsgNum(int msgNum) {
            this.msgNum = msgNum;
        }

        /**
         * memberType is a String, so comparisons need equals and a null check.
         */
        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public int getTotalStudyTime() {
            return totalStudyTime;
        }

        public void setTotalStudyTime(int totalStudyTime) {
            this.totalStudyTime = totalStudyTime;
        }
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getWorkCommentNum() {
            return workCommentNum;
        }

        public void setWorkCommentNum(int workCommentNum) {
            this.workCommentNum = workCommentNum;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getUnPayNum() {
            return unPayNum;
        }

        public void setUnPayNum(int unPayNum) {
            this.unPayNum = unPayNum;
        }

        public int getCourseNum() {
            return courseNum;
        }

        public void setCourseNum(int courseNum) {
            this.courseNum = courseNum;
        }

        public int getContinueStudyDays() {
            return continueStudyDays;
        }

        public void setContinueStudyDays(int continueStudyDays) {
            this.continueStudyDays = continueStudyDays;
        }
    }
}
