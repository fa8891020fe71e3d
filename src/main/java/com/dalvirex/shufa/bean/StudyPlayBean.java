/*
 * Wraps a ResultBean whose list holds ListBean rows, each a courseName with two int counts and a
 * long job_date. The bean only stores what its setters receive.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class StudyPlayBean extends BaseBean {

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
             * Both counts default to 0. Nothing here keeps completed_num within num, so a ratio of
             * the two must guard against num being 0.
             */
            private int completed_num;
            private String courseName;
            /**
             * job_date is a long rather than an int, so it can hold values beyond the int range;
             * it reads 0 when never set.
             */
            private long job_date;
            private int num;

            public int getCompleted_num() {
                return completed_num;
            }

            public void setCompleted_num(int completed_num) {
                this.completed_num = completed_num;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public long getJob_date() {
                return job_date;
            }

            public void setJob_date(long job_date) {
                this.job_date = job_date;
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
