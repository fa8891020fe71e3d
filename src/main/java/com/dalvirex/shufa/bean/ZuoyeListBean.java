/*
 * Models a reply whose result holds two lists. In list, each ListBean describes a course and has
 * its own nested classJobList of ClassJobListBean jobs. In list_sd, each ListSdBean carries only
 * id, job_content and job_status. A job therefore sits either three levels down (result, a course,
 * then its classJobList) or two levels down in list_sd, so a reader who wants every job must walk
 * both. Every getter returns the stored reference, so any level may be null.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ZuoyeListBean extends BaseBean {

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
         * A separate list from list. ListSdBean shares the id, job_content and job_status keys
         * with ClassJobListBean but is a distinct class, so code that handles both needs two paths
         * or a conversion between them.
         */
        private List<ListSdBean> list_sd;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListSdBean> getList_sd() {
            return list_sd;
        }

        public void setList_sd(List<ListSdBean> list_sd) {
            this.list_sd = list_sd;
        }

        public static class ListBean {

            /**
             * Null until set. Each course owns its own list, and nothing here merges jobs across
             * courses or removes duplicates.
             */
            private List<ClassJobListBean> classJobList;
            private String courseId;
            private String course_name;
            /**
             * isRest, is_today and rest are all free-text values stored independently. Nothing
             * here interprets them or keeps isRest and rest consistent with each other.
             */
            private String isRest;
            private String is_today;
            private String rest;

            public List<ClassJobListBean> getClassJobList() {
                return classJobList;
            }

            public void setClassJobList(List<ClassJobListBean> classJobList) {
                this.classJobList = classJobList;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourse_name() {
                return course_name;
            }

            public void setCourse_name(String course_name) {
                this.course_name = course_name;
            }

            public String getIsRest() {
                return isRest;
            }

            public void setIsRest(String isRest) {
                this.isRest = isRest;
            }

            public String getIs_today() {
                return is_today;
            }

            public void setIs_today(String is_today) {
                this.is_today = is_today;
            }

            public String getRest() {
                return rest;
            }

            public void setRest(String rest) {
                this.rest = rest;
            }

            public static class ClassJobListBean {

                /**
                 * copyBook and courseClassId appear only on ClassJobListBean, not on ListSdBean.
                 */
                private String copyBook;
                private String courseClassId;
                /**
                 * Stored apart from the parent course's courseId, and nothing checks that the two
                 * match. A job read on its own therefore still carries its own course id.
                 */
                private String courseId;
                private String id;
                private String job_content;
                /**
                 * Kept as text. The same key appears on ListSdBean, and neither class limits its
                 * values.
                 */
                private String job_status;
                private String name;

                public String getCopyBook() {
                    return copyBook;
                }

                public void setCopyBook(String copyBook) {
                    this.copyBook = copyBook;
                }

                public String getCourseClassId() {
                    return courseClassId;
                }

                public void setCourseClassId(String courseClassId) {
                    this.courseClassId = courseClassId;
                }

                public String getCourseId() {
                    return courseId;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getJob_content() {
                    return job_content;
                }

                public void setJob_content(String job_content) {
                    this.job_content = job_content;
                }

                public String getJob_status() {
                    return job_status;
                }

                public void setJob_status(String job_status) {
                    this.job_status = job_status;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class ListSdBean {

            /**
             * ListSdBean has no course fields, so its jobs cannot be tied to a ListBean course
             * from this data alone.
             */
            private String id;
            private String job_content;
            private String job_status;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJob_content() {
                return job_content;
            }

            public void setJob_content(String job_content) {
                this.job_content = job_content;
            }

            public String getJob_status() {
                return job_status;
            }

            public void setJob_status(String job_status) {
                this.job_status = job_status;
            }
        }
    }
}
