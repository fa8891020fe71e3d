/*
 * Holds the home page response as a tree. HomeListBean.result carries a custom image, a price
 * string and three lists: the top banner rows, the bottom banner rows and the specials. The nested
 * classes only store what they are given, and no getter copies, sorts or defaults a value. Callers
 * must therefore guard against a list that is null when the response leaves it out, and against
 * one that is empty. The course, goods and live row classes declared further down are separate
 * shapes with their own fields and getters.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/main/getFirstPageInfo.
 */
public class HomeListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String customImg;
        /**
         * This price is kept as a String, unlike SelectedCourseListBean.price, which is a double.
         * Any arithmetic on it needs parsing first, and parsing throws NumberFormatException on
         * non-numeric text.
         */
        private String price;
        private List<TopLBListBean> topLBList;
        private List<BottomLBListBean> bottomLBList;
        private List<SpecialListBean> specialList;

        public String getCustomImg() {
            return customImg;
        }

        public void setCustomImg(String customImg) {
            this.customImg = customImg;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through it
         * changes this bean for every holder.
         */
        public List<TopLBListBean> getTopLBList() {
            return topLBList;
        }

        public void setTopLBList(List<TopLBListBean> topLBList) {
            this.topLBList = topLBList;
        }

        public List<BottomLBListBean> getBottomLBList() {
            return bottomLBList;
        }

        public void setBottomLBList(List<BottomLBListBean> bottomLBList) {
            this.bottomLBList = bottomLBList;
        }

        public List<SpecialListBean> getSpecialList() {
            return specialList;
        }

        public void setSpecialList(List<SpecialListBean> specialList) {
            this.specialList = specialList;
        }

        /**
         * A BottomLBListBean is also a TopLBListBean, so code typed against TopLBListBean can
         * handle rows of either banner. Under Java generics, however, a List<BottomLBListBean>
         * cannot be passed where a List<TopLBListBean> is expected.
         */
        public static class TopLBListBean {

            private String id;
            private String title;
            private String imagePath;
            /**
             * contentType, itemId and link are stored independently. No method here checks that
             * they agree with each other or that any of them is present.
             */
            private String contentType;
            private String itemId;
            private String link;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getContentType() {
                return contentType;
            }

            public void setContentType(String contentType) {
                this.contentType = contentType;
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
        }

        /** The lower banner; its rows have the same fields as the top banner's. */
        public static class BottomLBListBean extends TopLBListBean {
        }

        public static class SpecialListBean {

            private String id;
            /**
             * isAudio is a String, not a boolean, so checks on it compare text. A missing key
             * leaves it null rather than false.
             */
            private String isAudio;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsAudio() {
                return isAudio;
            }

            public void setIsAudio(String isAudio) {
                this.isAudio = isAudio;
            }
        }

        public static class SelectedCourseListBean {

            private String courseName;
            private String image;
            private String summary;
            private String totalStudy;
            /**
             * This price is a double, while the other price fields in this file are Strings. A
             * missing value reads as 0.0, which cannot be told apart from a real zero price.
             */
            private double price;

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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        public static class SelectedGoodsListBean {

            private String goodsName;
            private String image;
            /**
             * Another String price. It must be parsed the same way as ResultBean.price before any
             * arithmetic, while SelectedCourseListBean.price needs no parsing.
             */
            private String price;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        public static class CourseLiveListBeanX {

            private String courseName;
            private String courseImage;
            /**
             * Holds ZhiboItemBean rows, a type declared outside this file. The list is stored and
             * returned as-is and is null if never set.
             */
            private List<ZhiboItemBean> courseLiveList;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseImage() {
                return courseImage;
            }

            public void setCourseImage(String courseImage) {
                this.courseImage = courseImage;
            }

            public List<ZhiboItemBean> getCourseLiveList() {
                return courseLiveList;
            }

            public void setCourseLiveList(List<ZhiboItemBean> courseLiveList) {
                this.courseLiveList = courseLiveList;
            }
        }
    }
}
