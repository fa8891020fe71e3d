/*
 * Holds a list of options, each with an id, a duration text, a gift text and a numeric price.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getCourseDurationByCourseId 的返回数据
 */
public class KechengTimeBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String duration;
        private String gift;
        private String id;
        /**
         * A double, so sums can carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, so
         * round or format before showing a total. An absent price reads 0.0, which cannot be told
         * from a real zero.
         */
        private double price;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getGift() {
            return gift;
        }

        public void setGift(String gift) {
            this.gift = gift;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
