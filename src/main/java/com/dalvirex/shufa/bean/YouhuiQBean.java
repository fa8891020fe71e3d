/*
 * Models a reply whose result is a bare list of ResultBean records. Each record has content,
 * duration, start and end times, id, price, status and type, every one held as a string.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class YouhuiQBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String content;
        /**
         * Stored beside startTime and endTime but apart from them. Nothing here derives one from
         * the others or checks that they agree.
         */
        private String duration;
        private String endTime;
        private String id;
        /**
         * A string, so a value like "9.90" keeps its text form. Parse it with a decimal type
         * before doing money arithmetic, to avoid binary floating-point rounding.
         */
        private String price;
        private String startTime;
        /**
         * status and type are free text. No set of allowed values is enforced here.
         */
        private String status;
        private String type;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
