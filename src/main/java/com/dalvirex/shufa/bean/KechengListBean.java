/*
 * Holds one reply made of three independent lists: course groups, a selected list and a top list.
 * Each course group pairs a child id and name with its own list of RecommendListBean items. The
 * three lists do not point into one another, so each can be null or empty on its own, and each
 * needs its own null check.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getFirstPage 的返回数据
 */
public class KechengListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The getters return the stored lists directly, so sorting or filtering one in place
         * changes it for every holder.
         */
        private List<CourseListBean> courseList;
        private List<SelectedListBean> selectedList;
        private List<TopLBListBean> topLBList;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public List<SelectedListBean> getSelectedList() {
            return selectedList;
        }

        public void setSelectedList(List<SelectedListBean> selectedList) {
            this.selectedList = selectedList;
        }

        public List<TopLBListBean> getTopLBList() {
            return topLBList;
        }

        public void setTopLBList(List<TopLBListBean> topLBList) {
            this.topLBList = topLBList;
        }

        public static class CourseListBean {

            private String courseTypeChildId;
            private String courseTypeChildName;
            /**
             * Stays null when a group has no such items in the reply, so both null and an empty
             * list must be handled before iterating.
             */
            private List<RecommendListBean> recommendList;

            public String getCourseTypeChildId() {
                return courseTypeChildId;
            }

            public void setCourseTypeChildId(String courseTypeChildId) {
                this.courseTypeChildId = courseTypeChildId;
            }

            public String getCourseTypeChildName() {
                return courseTypeChildName;
            }

            public void setCourseTypeChildName(String courseTypeChildName) {
                this.courseTypeChildName = courseTypeChildName;
            }

            public List<RecommendListBean> getRecommendList() {
                return recommendList;
            }

            public void setRecommendList(List<RecommendListBean> recommendList) {
                this.recommendList = recommendList;
            }
        }

        /**
         * Every field is a string, including price and totalStudy. Text can be shown as given, but
         * arithmetic needs a parse, which fails on null or on non-numeric text such as "1,200".
         */
        public static class SelectedListBean {

            private String courseName;
            private String id;
            private String image;
            /**
             * A text flag, so checks must compare strings. When it is null, calling equals on it
             * throws, so put the constant first.
             */
            private String isAudio;
            private String price;
            private String summary;
            private String totalStudy;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIsAudio() {
                return isAudio;
            }

            public void setIsAudio(String isAudio) {
                this.isAudio = isAudio;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTotalStudy() {
                return totalStudy;
            }

            public void setTotalStudy(String totalStudy) {
                this.totalStudy = totalStudy;
            }
        }

        /**
         * Each top item stores contentType, itemId and link side by side. How they combine is left
         * to callers; this class only stores them and checks nothing.
         */
        public static class TopLBListBean {

            /**
             * Text with no value set enforced here, so an unknown value reaches callers unchanged.
             */
            private String contentType;
            private String imagePath;
            private String itemId;
            private String link;
            private String title;

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
