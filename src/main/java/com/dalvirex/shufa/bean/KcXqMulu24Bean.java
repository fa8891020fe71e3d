/*
 * Holds a course's class list as a flat list of SectionListBean rows under result. This is the
 * same row type that KcXqMulu23Bean nests under each chapter. The list is null when the response
 * has none.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getClassListByCourseIdNew 的返回数据
 */
public class KcXqMulu24Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<SectionListBean> list;

        public List<SectionListBean> getList() {
            return list;
        }

        public void setList(List<SectionListBean> list) {
            this.list = list;
        }
    }
}
