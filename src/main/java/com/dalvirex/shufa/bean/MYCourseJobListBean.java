/*
 * Holds a list of job entries, each with four text fields (copyBook, createDate, jobContent,
 * jobStatus) and two small nested objects that each wrap one name. The course name sits at
 * entry.getNkCourse().getCourseName() and the class name at entry.getNkCourseClass().getName().
 * Either nested object is null when absent, so it needs a check before the second call.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/franchisee/getMyCourseJobList 的返回数据
 */
public class MYCourseJobListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The getter returns the stored list itself. It is null when absent, so iterate only after
         * a null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String copyBook;
            private String createDate;
            private String jobContent;
            /**
             * Text with no value set enforced here, so every check is a string comparison and an
             * unknown value passes through unchanged.
             */
            private String jobStatus;
            private NkCourseBean nkCourse;
            private NkCourseClassBean nkCourseClass;

            public String getCopyBook() {
                return copyBook;
            }

            public void setCopyBook(String copyBook) {
                this.copyBook = copyBook;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getJobContent() {
                return jobContent;
            }

            public void setJobContent(String jobContent) {
                this.jobContent = jobContent;
            }

            public String getJobStatus() {
                return jobStatus;
            }

            public void setJobStatus(String jobStatus) {
                this.jobStatus = jobStatus;
            }

            public NkCourseBean getNkCourse() {
                return nkCourse;
            }

            public void setNkCourse(NkCourseBean nkCourse) {
                this.nkCourse = nkCourse;
            }

            public NkCourseClassBean getNkCourseClass() {
                return nkCourseClass;
            }

            public void setNkCourseClass(NkCourseClassBean nkCourseClass) {
                this.nkCourseClass = nkCourseClass;
            }

            /**
             * Wraps only courseName, so that is all that can be read from the course object.
             */
            public static class NkCourseBean {

                private String courseName;

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }
            }

            /**
             * Wraps only name, so reading it takes the same null check on the enclosing object as
             * the course name does.
             */
            public static class NkCourseClassBean {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
