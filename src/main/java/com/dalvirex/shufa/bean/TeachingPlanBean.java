/*
 * Wraps a ResultBean holding a list of image strings and two lists, identical and not_identical.
 * Entries in both lists share the NotIdenticalBean type: a copyBook, a course_name and a name.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class TeachingPlanBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both lists use NotIdenticalBean, so an entry can move between them without conversion,
         * and the type name says nothing about which list it came from.
         */
        private List<NotIdenticalBean> identical;
        private List<String> images;
        private List<NotIdenticalBean> not_identical;

        public List<NotIdenticalBean> getIdentical() {
            return identical;
        }

        public void setIdentical(List<NotIdenticalBean> identical) {
            this.identical = identical;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<NotIdenticalBean> getNot_identical() {
            return not_identical;
        }

        public void setNot_identical(List<NotIdenticalBean> not_identical) {
            this.not_identical = not_identical;
        }

        public static class NotIdenticalBean {

            private String copyBook;
            /**
             * The underscored names course_name and not_identical appear unchanged in their
             * accessors getCourse_name and getNot_identical, so callers must use those exact
             * spellings.
             */
            private String course_name;
            private String name;

            public String getCopyBook() {
                return copyBook;
            }

            public void setCopyBook(String copyBook) {
                this.copyBook = copyBook;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
