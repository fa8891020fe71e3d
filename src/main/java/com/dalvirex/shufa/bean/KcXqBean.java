/*
 * Response holder whose result is a ResultBean of course detail fields: text such as image,
 * courseName, summary and link, prices held as text, several flags held as text, and a few int
 * totals. Accessors only store and return values, so any parsing or flag tests happen in the code
 * that reads this bean. Unset String fields read as null and unset ints as 0.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class KcXqBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String image;
        private String courseDetail;
        private String courseName;
        /**
         * liveSize, nowprice and price are Strings while totalClass and totalStudy are ints, so
         * the price fields need parsing before any arithmetic.
         */
        private String liveSize;
        private String nowprice;
        private String price;
        private int totalClass;
        /**
         * isCollect, isStudy, isComment and isTogether are Strings rather than booleans, so tests
         * on them need String.equals and a null check, because unset flags are null.
         */
        private String isCollect;
        private String link;
        private String isStudy;
        private String summary;
        /**
         * id is text, so comparisons need equals rather than ==.
         */
        private String id;
        private int totalStudy;
        /**
         * As an int, starRate reads 0 when unset, which looks the same as a real zero.
         */
        private int starRate;//总评分
        private String isComment;//是否评论
        //是否团购-开团ID：
        private String isTogether,togetherId;

        public String getTogetherId() {
            return togetherId;
        }

        public void setTogetherId(String togetherId) {
            this.togetherId = togetherId;
        }

        public String getIsTogether() {
            return isTogether;
        }

        public void setIsTogether(String isTogether) {
            this.isTogether = isTogether;
        }

        public String getNowprice() {
            return nowprice;
        }

        public void setNowprice(String nowprice) {
            this.nowprice = nowprice;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getIsStudy() {
            return isStudy;
        }

        public void setIsStudy(String isStudy) {
            this.isStudy = isStudy;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getTotalStudy() {
            return totalStudy;
        }

        public void setTotalStudy(int totalStudy) {
            this.totalStudy = totalStudy;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCourseDetail() {
            return courseDetail;
        }

        public void setCourseDetail(String courseDetail) {
            this.courseDetail = courseDetail;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getLiveSize() {
            return liveSize;
        }

        public void setLiveSize(String liveSize) {
            this.liveSize = liveSize;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTotalClass() {
            return totalClass;
        }

        public void setTotalClass(int totalClass) {
            this.totalClass = totalClass;
        }

        public int getStarRate() {
            return starRate;
        }

        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }
    }
}
