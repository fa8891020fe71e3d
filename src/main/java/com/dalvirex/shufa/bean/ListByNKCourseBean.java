/*
 * Holds a list of entries under the key paly, each with an id, remarks, a studyDays text and a
 * list of detail items. Each detail item has an id, a name and job content. The entry and detail
 * types implement Serializable, so an entry and its details can be written out and read back with
 * Java serialization. The outer result objects do not implement it.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 接口 /api/franchisee/getListByNkCourse 的返回数据
 */
public class ListByNKCourseBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The name paly is kept exactly as spelled, and the getter and setter follow it.
         */
        private List<PalyBean> paly;

        public List<PalyBean> getPaly() {
            return paly;
        }

        public void setPaly(List<PalyBean> paly) {
            this.paly = paly;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
         * removing a field changes that value, and data written before the change can no longer be
         * read back. Serializing also requires the runtime list held in playDetails to be
         * serializable, which java.util.ArrayList is.
         */
        public static class PalyBean implements Serializable {

            private String id;
            private List<PlayDetailsBean> playDetails;
            private String remarks;
            /**
             * Text, so using it as a count needs a parse, and that parse fails on null.
             */
            private String studyDays;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<PlayDetailsBean> getPlayDetails() {
                return playDetails;
            }

            public void setPlayDetails(List<PlayDetailsBean> playDetails) {
                this.playDetails = playDetails;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getStudyDays() {
                return studyDays;
            }

            public void setStudyDays(String studyDays) {
                this.studyDays = studyDays;
            }

            /**
             * As a static nested class, it carries no hidden reference to an outer instance, so
             * serializing it writes only its three strings.
             */
            public static class PlayDetailsBean implements Serializable {

                private String id;
                private String jobContent;
                private String name;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getJobContent() {
                    return jobContent;
                }

                public void setJobContent(String jobContent) {
                    this.jobContent = jobContent;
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
}
