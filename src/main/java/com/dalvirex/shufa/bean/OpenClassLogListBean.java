/*
 * Holds one result with a money string and a list of log entries. Each entry nests three
 * single-field objects, course, nkTaskClass and student, beside its own fields, so reading a
 * course name or student nickname takes a chained call such as getCourse().getCourseName(), which
 * throws NullPointerException when that nested object was never set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/franchisee/getOpenClassLogList 的返回数据
 */
public class OpenClassLogListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * money sits on the result, separate from each entry's price, and both are Strings that
         * must be parsed before any arithmetic.
         */
        private String money;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public static class ListBean {

            private CourseBean course;
            /**
             * createDate is a primitive long, unlike the String dates in the other beans here, and
             * reads 0 when unset; it can be used directly in numeric comparisons and sorting.
             */
            private long createDate;
            private String jobContent;
            private NkTaskClassBean nkTaskClass;
            /**
             * openDay and price are Strings even when they hold numbers, and read null when unset.
             */
            private String openDay;
            private String price;
            private StudentBean student;

            public CourseBean getCourse() {
                return course;
            }

            public void setCourse(CourseBean course) {
                this.course = course;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getJobContent() {
                return jobContent;
            }

            public void setJobContent(String jobContent) {
                this.jobContent = jobContent;
            }

            public NkTaskClassBean getNkTaskClass() {
                return nkTaskClass;
            }

            public void setNkTaskClass(NkTaskClassBean nkTaskClass) {
                this.nkTaskClass = nkTaskClass;
            }

            public String getOpenDay() {
                return openDay;
            }

            public void setOpenDay(String openDay) {
                this.openDay = openDay;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public StudentBean getStudent() {
                return student;
            }

            public void setStudent(StudentBean student) {
                this.student = student;
            }

            /**
             * CourseBean, NkTaskClassBean and StudentBean each wrap a single String; they are
             * distinct nested types, so each setter on ListBean accepts only its own type.
             */
            public static class CourseBean {

                private String courseName;

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }
            }

            public static class NkTaskClassBean {

                private String className;

                public String getClassName() {
                    return className;
                }

                public void setClassName(String className) {
                    this.className = className;
                }
            }

            public static class StudentBean {

                private String nickName;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
