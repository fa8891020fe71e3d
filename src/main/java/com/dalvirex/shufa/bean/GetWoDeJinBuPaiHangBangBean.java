/*
 * Maps a list whose items each hold one float and nothing else.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/cssinterface/getWoDeJinBuPaiHangBang; credit feeds a bar chart.
 */
public class GetWoDeJinBuPaiHangBangBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * A float rather than text, so an absent key reads 0.0 and plots as a zero bar.
         */
        private float credit;

        public float getCredit() {
            return credit;
        }

        public void setCredit(float credit) {
            this.credit = credit;
        }
    }
}
