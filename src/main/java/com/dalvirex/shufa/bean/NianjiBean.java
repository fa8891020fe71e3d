/*
 * Holds a list of entries directly in result, each entry carrying only a label string that is null
 * until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/common/getGradeList, /api/common/getClassRoomList 的返回数据
 */
public class NianjiBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * An entry holds nothing but this label, so entries differ only by its text and their list
         * position.
         */
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
