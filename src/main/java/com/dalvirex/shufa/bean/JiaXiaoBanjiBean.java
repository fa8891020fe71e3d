/*
 * Holds the parent's class-task response, where result wraps a list whose rows give a class id, a
 * class name and an int count. Values are only stored, so a missing list stays null and a missing
 * num reads as 0.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/gongzi/getTaskListByParent 的返回数据
 */
public class JiaXiaoBanjiBean extends BaseBean {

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

            private String classId;
            private String className;
            /**
             * num is an int here, while HomeSchool2Bean keeps its num as a String. An absent value
             * cannot be told apart from a real 0.
             */
            private int num;

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
