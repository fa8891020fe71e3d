/*
 * Holds custom-order progress as result.list of ListBean entries, each with an id, content and
 * createDate. Reaching the entries takes getResult().getList(), and both steps read as null until
 * set. createDate stays an unparsed String, so any sorting or formatting by date is left to the
 * adapters that read it.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/course/nkCourseJobMember/findCustomEvolve.
 */
public class DingzhiJinduBean extends BaseBean {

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

            /**
             * Nothing here enforces unique ids across the list, so duplicates are kept as
             * delivered.
             */
            private String id;
            /**
             * The name being customized (sent as "content" by costomPay) and when it was ordered;
             * shown by DingzhiAdapter/DingzhiAdapter2.
             */
            private String content;
            private String createDate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
