/*
 * Models a reply whose result holds only list_task_member, a list of HomeZhandianBean entries.
 * That element type is used without an import, so it resolves from this same package.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XuexiRiliBanjiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<HomeZhandianBean> list_task_member;

        public List<HomeZhandianBean> getList_task_member() {
            return list_task_member;
        }

        public void setList_task_member(List<HomeZhandianBean> list_task_member) {
            this.list_task_member = list_task_member;
        }
    }
}
