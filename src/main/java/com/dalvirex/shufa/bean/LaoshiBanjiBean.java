/*
 * Holds a count and a list of class entries, each with an id, a className, an isTop text flag and
 * a jobNum number. The count is stored apart from the list, so it can differ from
 * list_class.size(). For example, the count can be 25 while the list holds 10 entries.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /task/getTeacherTaskClass 的返回数据
 */
public class LaoshiBanjiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int count;
        /**
         * The underscore in list_class is part of the field name and both accessor names as they
         * stand. Renaming it changes the getter and setter names too.
         */
        private List<ListClassBean> list_class;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListClassBean> getList_class() {
            return list_class;
        }

        public void setList_class(List<ListClassBean> list_class) {
            this.list_class = list_class;
        }

        public static class ListClassBean {

            private String className;
            private String id;
            private String isTop;
            /**
             * A primitive int, so an absent value reads 0. isTop, being text, is null when absent.
             */
            private int jobNum;

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsTop() {
                return isTop;
            }

            public void setIsTop(String isTop) {
                this.isTop = isTop;
            }

            public int getJobNum() {
                return jobNum;
            }

            public void setJobNum(int jobNum) {
                this.jobNum = jobNum;
            }
        }
    }
}
