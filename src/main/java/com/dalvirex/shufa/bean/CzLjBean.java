/*
 * Holds recharge records as a list of CzXfLjBean entries with name, payment time and amount. price
 * is a double, so an amount like 0.1 is stored in binary, and any displayed or summed value needs
 * formatting or rounding. payTime stays an unparsed String.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/member/other/getMyRechargeList; CzXfLjBean is also the item of the consumption list.
 */
public class CzLjBean extends BaseBean {

    private List<CzXfLjBean> result;

    public List<CzXfLjBean> getResult() {
        return result;
    }

    public void setResult(List<CzXfLjBean> result) {
        this.result = result;
    }

    public static class CzXfLjBean {

        private String name;
        private String payTime;
        private double price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
