/*
 * Models a reply whose result carries a list of entries plus a count: XtListBean holds one
 * ResultBean, and that holds the ListBean entries and num. Every accessor returns the stored
 * reference or value as it is, so a reader sees exactly what was set, null included.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XtListBean extends BaseBean {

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
         * An int, so it reads 0 until set. It is stored apart from list and never checked against
         * the list's size, so the two can disagree.
         */
        private int num;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public static class ListBean {

            private String content;
            private String status;
            private String title;
            /**
             * Kept as text. Nothing here parses or checks the date, so any sorting or formatting
             * is left to the reader.
             */
            private String updateDate;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }
}
