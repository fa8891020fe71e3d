/*
 * Wraps a single result object whose only content is list_task, a list of TaskListBean. A caller
 * reaches the tasks through getResult().getList_task(), and either step can yield null.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /task/getTeacherTask and /api/zhuan/getTeacherTaskByReferral.
 */
public class BanjiZuoyeBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<TaskListBean> list_task;

        public List<TaskListBean> getList_task() {
            return list_task;
        }

        public void setList_task(List<TaskListBean> list_task) {
            this.list_task = list_task;
        }
    }
}
