/*
 * Holds a response whose result object carries per-user counters such as study time, reply image
 * and video counts, credit, two type tallies and jobNum, reached through plain getters and
 * setters.
 */
package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.BaseBean;

public class MySituationBean extends BaseBean{


    /**
     * result : {"total_study_time":10,"reply_video_num":0,"type1":0,"reply_image_num":0,"type0":0,"credit":0}
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static, so it can be created without an outer MySituationBean instance.
     */
    public static class ResultBean {
        /**
         * total_study_time : 10
         * reply_video_num : 0
         * type1 : 0
         * reply_image_num : 0
         * type0 : 0
         * credit : 0
         */

        private int total_study_time;
        /**
         * All counters are int fields with no initializer, so any that are never set read as 0.
         */
        private int reply_video_num;
        private int type1;
        private int reply_image_num;
        private int type0;
        private int credit;
        /**
         * jobNum uses camel case, unlike the underscore names above.
         */
        private int jobNum;

        public int getReply_video_num() {
            return reply_video_num;
        }

        public void setReply_video_num(int reply_video_num) {
            this.reply_video_num = reply_video_num;
        }

        public int getJobNum() {
            return jobNum;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public int getTotal_study_time() {
            return total_study_time;
        }

        public void setTotal_study_time(int total_study_time) {
            this.total_study_time = total_study_time;
        }

        public int getType1() {
            return type1;
        }

        public void setType1(int type1) {
            this.type1 = type1;
        }

        public int getReply_image_num() {
            return reply_image_num;
        }

        public void setReply_image_num(int reply_image_num) {
            this.reply_image_num = reply_image_num;
        }

        public int getCredit() {
            return credit;
        }

        public void setCredit(int credit) {
            this.credit = credit;
        }

        public int getType0() {
            return type0;
        }

        public void setType0(int type0) {
            this.type0 = type0;
        }
    }
}
