/*
 * Maps a student card response whose result is a single object, not a list. That object holds a
 * row number and a creation date, both as strings.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/sign/getStudentCard.
 */
public class GetStudentCardBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Text, so a caller must parse it before using it as a number.
         */
        private String rowno;
        private String createDate;

        public String getRowno() {
            return rowno;
        }

        public void setRowno(String rowno) {
            this.rowno = rowno;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
