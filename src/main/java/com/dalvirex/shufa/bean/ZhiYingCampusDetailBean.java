/*
 * Models a reply that puts its payload under data rather than result. The payload holds address,
 * business_time, a double distance, a list of image strings, latitude, longitude, name, phone, and
 * student and teacher counts as strings.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Reply shaped {code, data, msg}; code and msg come from BaseBean.
 * The screens treat code 200 as success.
 */
public class ZhiYingCampusDetailBean extends BaseBean {

    /**
     * Null until set, so callers should reach the DataBean fields only after checking this is
     * non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String address;
        private String business_time;
        /**
         * distance, latitude and longitude are doubles that read 0.0 when unset. A missing
         * coordinate therefore looks the same as a real point at 0,0.
         */
        private double distance;
        /**
         * A list here, whereas the list reply's entries carry a single image string. This list is
         * stored and returned as the same object.
         */
        private List<String> images;
        private double latitude;
        private double longitude;
        private String name;
        private String phone;
        /**
         * Both counts are kept as strings. Parse them before comparing, because as text "100"
         * sorts before "20".
         */
        private String studentNum;
        private String teacherNum;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusiness_time() {
            return business_time;
        }

        public void setBusiness_time(String business_time) {
            this.business_time = business_time;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getTeacherNum() {
            return teacherNum;
        }

        public void setTeacherNum(String teacherNum) {
            this.teacherNum = teacherNum;
        }
    }
}
