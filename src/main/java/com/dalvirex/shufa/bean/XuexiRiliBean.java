/*
 * Models a reply whose result carries two day counts as strings, a list of per-day ListBean
 * entries and a list of ListClassBean entries. Each ListClassBean holds its own list_task_member
 * list of HomeZhandianBean. The data nests three levels: XuexiRiliBean, then ResultBean, then the
 * two entry types. Every getter returns the stored reference, so any missing level reads as null
 * and must be checked before going deeper.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XuexiRiliBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Both continuityWorkDay and sumWorkDay are strings. Compare or add them only after
         * parsing, because as text "10" sorts before "9".
         */
        private String continuityWorkDay;
        private List<ListBean> list;
        private List<ListClassBean> list_class;
        private String sumWorkDay;

        public String getContinuityWorkDay() {
            return continuityWorkDay;
        }

        public void setContinuityWorkDay(String continuityWorkDay) {
            this.continuityWorkDay = continuityWorkDay;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListClassBean> getList_class() {
            return list_class;
        }

        public void setList_class(List<ListClassBean> list_class) {
            this.list_class = list_class;
        }

        public String getSumWorkDay() {
            return sumWorkDay;
        }

        public void setSumWorkDay(String sumWorkDay) {
            this.sumWorkDay = sumWorkDay;
        }

        public static class ListBean {

            private String d;
            /**
             * Text, not a boolean. No value is interpreted here, so the reader decides what counts
             * as set.
             */
            private String isWork;

            public String getD() {
                return d;
            }

            public void setD(String d) {
                this.d = d;
            }

            public String getIsWork() {
                return isWork;
            }

            public void setIsWork(String isWork) {
                this.isWork = isWork;
            }
        }

        public static class ListClassBean {

            /**
             * className and class_name are two independent fields with their own accessor pairs.
             * Setting one leaves the other null, and neither getter falls back to the other.
             */
            private String className;
            private String class_name;
            private String id;
            private List<HomeZhandianBean> list_task_member;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<HomeZhandianBean> getList_task_member() {
                return list_task_member;
            }

            public void setList_task_member(List<HomeZhandianBean> list_task_member) {
                this.list_task_member = list_task_member;
            }
        }
    }
}
