/*
 * Lists homework per course. Each ResultBean names a course with a contact nickName and phone, and
 * holds one ListBean per class with its job content and date. All values stay Strings with no
 * parsing or checks, and lists are stored and returned without copying. Unlike BanjiCityBean,
 * neither nested class implements Serializable, so these objects cannot go into a Bundle as
 * Serializable extras.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/course/nkCourseJobMember/findJobByClass.
 */
public class BanjiCity2Bean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Underscore names such as course_name and job_date stand as they are beside camel-case
         * ones. Renaming a field changes which value it receives if the bean is filled by field
         * name.
         */
        private String course_name;
        private String nickName;
        private String phone;
        private List<ListBean> list;

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String courseClassName;
            private String jobContent;
            private String job_date;

            public String getCourseClassName() {
                return courseClassName;
            }

            public void setCourseClassName(String courseClassName) {
                this.courseClassName = courseClassName;
            }

            public String getJobContent() {
                return jobContent;
            }

            public void setJobContent(String jobContent) {
                this.jobContent = jobContent;
            }

            public String getJob_date() {
                return job_date;
            }

            public void setJob_date(String job_date) {
                this.job_date = job_date;
            }
        }
    }
}
