/*
 * Carries a response payload whose result object holds five money amounts, each kept as a String.
 * The outer type adds only the result reference on top of BaseBean, and callers read the amounts
 * through getResult() followed by the nested getters.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class VipInfo3Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * All five amounts are text, so arithmetic or comparison needs parsing first, and any amount
     * that was never set reads as null.
     */
    public static class ResultBean {

        private String yMoney;
        private String jMoney;
        private String tMoney;
        private String money;
        private String zMoney;

        public String getYMoney() {
            return yMoney;
        }

        public void setYMoney(String yMoney) {
            this.yMoney = yMoney;
        }

        public String getJMoney() {
            return jMoney;
        }

        public void setJMoney(String jMoney) {
            this.jMoney = jMoney;
        }

        public String getTMoney() {
            return tMoney;
        }

        public void setTMoney(String tMoney) {
            this.tMoney = tMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getZMoney() {
            return zMoney;
        }

        public void setZMoney(String zMoney) {
            this.zMoney = zMoney;
        }
    }
}
