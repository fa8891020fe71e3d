/*
 * Holds shipment tracking as four nested levels: result, then dataJson, then an inner result, then
 * a list of ListBean steps, each with a time and status text. The outer level is named ResultBeanX
 * so that the inner ResultBean keeps its own name inside DataJsonBean. A caller walks
 * getResult().getDataJson().getResult().getList() and must check each step for null, since every
 * level is null until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/goods/checkLogistics.
 */
public class CheckLogisticsBean extends BaseBean {

    private ResultBeanX result;

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX {

        private DataJsonBean dataJson;

        public DataJsonBean getDataJson() {
            return dataJson;
        }

        public void setDataJson(DataJsonBean dataJson) {
            this.dataJson = dataJson;
        }

        public static class DataJsonBean {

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

                    private String time;
                    /**
                     * status is free text, not a code. time is also an unparsed String, so the
                     * steps stay in whatever order they were set.
                     */
                    private String status;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }
        }
    }
}
