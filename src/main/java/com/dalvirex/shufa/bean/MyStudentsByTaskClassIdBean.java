/*
 * Holds three nested levels: the result carries a list of students, and each student carries a
 * list of courses. Reaching a course field passes through two lists and three objects, each null
 * until its setter runs, so every step needs its own check.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/franchisee/getMyStudentsByTaskClassId 的返回数据
 */
public class MyStudentsByTaskClassIdBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * course is a list per student; an empty list and an unset null list are distinct
             * states here.
             */
            private List<CourseBean> course;
            private String memberId;
            private String nickName;
            /**
             * isshow is the only non-String field of a student entry and defaults to false; with
             * getter isIsshow and setter setIsshow, bean-style tools see the property as isshow.
             */
            private boolean isshow;

            public List<CourseBean> getCourse() {
                return course;
            }

            public void setCourse(List<CourseBean> course) {
                this.course = course;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public boolean isIsshow() {
                return isshow;
            }

            public void setIsshow(boolean isshow) {
                this.isshow = isshow;
            }

            public static class CourseBean {

                /**
                 * course_id and course_name keep their underscore form, while jobNum and termNum
                 * use camel case; any code that matches fields or accessors by name relies on
                 * these exact spellings.
                 */
                private String course_id;
                private String course_name;
                /**
                 * jobNum and termNum are counts held as text, so they need parsing, with null
                 * allowed for, before any arithmetic.
                 */
                private String jobNum;
                private String member;
                private String nickName;
                private String termNum;

                public String getCourse_id() {
                    return course_id;
                }

                public void setCourse_id(String course_id) {
                    this.course_id = course_id;
                }

                public String getCourse_name() {
                    return course_name;
                }

                public void setCourse_name(String course_name) {
                    this.course_name = course_name;
                }

                public String getJobNum() {
                    return jobNum;
                }

                public void setJobNum(String jobNum) {
                    this.jobNum = jobNum;
                }

                public String getMember() {
                    return member;
                }

                public void setMember(String member) {
                    this.member = member;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getTermNum() {
                    return termNum;
                }

                public void setTermNum(String termNum) {
                    this.termNum = termNum;
                }
            }
        }
    }
}
