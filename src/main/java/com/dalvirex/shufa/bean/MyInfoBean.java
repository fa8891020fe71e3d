/*
 * Holds one member's profile as a flat ResultBean under the BaseBean-derived outer class; unlike
 * the list responses, result is a single object with no list inside. Every field, including counts
 * and ids, is a String, so any arithmetic or comparison needs parsing first and has to handle null
 * for fields that were never set. The getters and setters add no checks, so whatever is stored is
 * returned unchanged.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/member/getMemberInfo 的返回数据
 */
public class MyInfoBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * access_id keeps its underscore form, and its accessors are getAccess_id and
         * setAccess_id; any code that binds fields or accessors by name depends on this exact
         * spelling.
         */
        private String access_id;
        /**
         * Region data comes as id and name pairs for province, city and county, held in separate
         * fields; nothing here keeps an id and its name in step, so setting one leaves the other
         * as it was.
         */
        private String cityId;
        private String cityName;
        private String classRoom;
        private String countyId;
        private String countyName;
        private String grade;
        private String headImage;
        private String identity;
        private String invitationImage;
        /**
         * isSourceMaterialExamine holds its value as text rather than a boolean, so callers test
         * it by string comparison and must allow for null.
         */
        private String isSourceMaterialExamine;
        /**
         * msgCount and myMedalNum are counts held as text; Integer.parseInt on msgCount gives 3
         * for "3" but throws NumberFormatException when the field is null or not made of digits.
         */
        private String msgCount;
        private String myMedalNum;
        private String nickName;
        private String phone;
        private String provinceId;
        private String provinceName;
        /**
         * school and schoolName are stored in separate fields and are set independently of each
         * other.
         */
        private String school;
        private String schoolName;
        private String sex;
        private String teacherType;

        public String getAccess_id() {
            return access_id;
        }

        public void setAccess_id(String access_id) {
            this.access_id = access_id;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getClassRoom() {
            return classRoom;
        }

        public void setClassRoom(String classRoom) {
            this.classRoom = classRoom;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getCountyName() {
            return countyName;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getInvitationImage() {
            return invitationImage;
        }

        public void setInvitationImage(String invitationImage) {
            this.invitationImage = invitationImage;
        }

        public String getIsSourceMaterialExamine() {
            return isSourceMaterialExamine;
        }

        public void setIsSourceMaterialExamine(String isSourceMaterialExamine) {
            this.isSourceMaterialExamine = isSourceMaterialExamine;
        }

        public String getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(String msgCount) {
            this.msgCount = msgCount;
        }

        public String getMyMedalNum() {
            return myMedalNum;
        }

        public void setMyMedalNum(String myMedalNum) {
            this.myMedalNum = myMedalNum;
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

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getSchool() {
            return school;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getTeacherType() {
            return teacherType;
        }

        public void setTeacherType(String teacherType) {
            this.teacherType = teacherType;
        }
    }
}
