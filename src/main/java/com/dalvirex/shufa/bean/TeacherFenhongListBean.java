/*
 * Wraps a ResultBean whose list holds ListBean rows. Each row has an id, createDate,
 * canWithdrawnTime, num, price, value and an int state, plus a long totalTime and a pause flag.
 * All have setters, so code holding a row can change it in place. Because getList returns the
 * stored list, such changes are seen by everyone reading the same bean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class TeacherFenhongListBean extends BaseBean {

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
             * Dates and times here are Strings, so ordering or comparing them needs parsing rather
             * than numeric comparison.
             */
            private String canWithdrawnTime;
            private String createDate;
            private String id;
            private String num;
            private String price;
            /**
             * state is an int defaulting to 0, so a row whose state was never set looks the same
             * as one with state 0.
             */
            private int state;
            private long totalTime;
            private String value;
            /**
             * pause starts false for every new row and changes only through setPause; nothing in
             * this class ties it to totalTime.
             */
            private boolean pause;

            public String getCanWithdrawnTime() {
                return canWithdrawnTime;
            }

            public void setCanWithdrawnTime(String canWithdrawnTime) {
                this.canWithdrawnTime = canWithdrawnTime;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(long totalTime) {
                this.totalTime = totalTime;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public boolean isPause() {
                return pause;
            }

            public void setPause(boolean pause) {
                this.pause = pause;
            }
        }
    }
}
