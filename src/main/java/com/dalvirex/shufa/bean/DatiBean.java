/*
 * Holds a question set as result.list of ListBean questions, each with four option texts, the
 * correct answer, an abcd list and a tijiao flag. Only id, the options and correct come from the
 * response. abcd and tijiao start as null and false and change only through their setters, so the
 * screens own them. Getters return stored references, so changing the list from getAbcd() changes
 * the question itself.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /task/getCourseQuestion. abcd is filled by the screens from the four options.
 */
public class DatiBean extends BaseBean {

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

            private String id;
            private String optionA;
            private String optionB;
            private String optionC;
            private String optionD;
            /**
             * correct is a String, and this class does not say how it matches an option; the
             * caller does the comparison.
             */
            private String correct;
            /**
             * Null until a screen builds it. Code that renders before then must handle null rather
             * than assume four entries.
             */
            private List<AbcdBean> abcd;
            /**
             * Defaults to false on each newly built question.
             */
            private boolean tijiao;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOptionA() {
                return optionA;
            }

            public void setOptionA(String optionA) {
                this.optionA = optionA;
            }

            public String getOptionB() {
                return optionB;
            }

            public void setOptionB(String optionB) {
                this.optionB = optionB;
            }

            public String getOptionC() {
                return optionC;
            }

            public void setOptionC(String optionC) {
                this.optionC = optionC;
            }

            public String getOptionD() {
                return optionD;
            }

            public void setOptionD(String optionD) {
                this.optionD = optionD;
            }

            public String getCorrect() {
                return correct;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public List<AbcdBean> getAbcd() {
                return abcd;
            }

            public void setAbcd(List<AbcdBean> abcd) {
                this.abcd = abcd;
            }

            public boolean isTijiao() {
                return tijiao;
            }

            public void setTijiao(boolean tijiao) {
                this.tijiao = tijiao;
            }
        }
    }
}
