/*
 * Models a reply whose result holds taskGradeList, a list of entries that each carry only a name
 * string.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ZbBanjiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set and returned as the same list object. Entries keep the order they were
         * set in.
         */
        private List<TaskGradeListBean> taskGradeList;

        public List<TaskGradeListBean> getTaskGradeList() {
            return taskGradeList;
        }

        public void setTaskGradeList(List<TaskGradeListBean> taskGradeList) {
            this.taskGradeList = taskGradeList;
        }

        public static class TaskGradeListBean {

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
