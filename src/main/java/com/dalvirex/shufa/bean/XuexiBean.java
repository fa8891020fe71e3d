/*
 * Wraps a ResultBean, on top of BaseBean, that holds two String values and five lists that all use
 * the nested SsListBean element type. Reading goes through getResult() and then the list getters.
 * Each getter returns the stored list reference itself, so a caller that adds or removes items
 * changes the list the bean holds. Any list that was never set is null rather than empty, so
 * callers must check for null before iterating.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XuexiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String daySign;
        private String studyUnit;
        /**
         * Each of the five lists is typed with the same SsListBean, so an item taken from any of
         * them exposes the same name, comment, course type and work-count accessors.
         */
        private List<SsListBean> ssList;
        private List<SsListBean> ybList;
        private List<SsListBean> ykList;
        private List<SsListBean> ywList;
        private List<SsListBean> mbList;

        public String getDaySign() {
            return daySign;
        }

        public void setDaySign(String daySign) {
            this.daySign = daySign;
        }

        public String getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(String studyUnit) {
            this.studyUnit = studyUnit;
        }

        public List<SsListBean> getSsList() {
            return ssList;
        }

        public void setSsList(List<SsListBean> ssList) {
            this.ssList = ssList;
        }

        public List<SsListBean> getYbList() {
            return ybList;
        }

        public void setYbList(List<SsListBean> ybList) {
            this.ybList = ybList;
        }

        public List<SsListBean> getYkList() {
            return ykList;
        }

        public void setYkList(List<SsListBean> ykList) {
            this.ykList = ykList;
        }

        public List<SsListBean> getYwList() {
            return ywList;
        }

        public void setYwList(List<SsListBean> ywList) {
            this.ywList = ywList;
        }

        public List<SsListBean> getMbList() {
            return mbList;
        }

        public void setMbList(List<SsListBean> mbList) {
            this.mbList = mbList;
        }

        /**
         * Four fields are Strings that default to null, and totalWorks is an int that defaults to
         * 0. commentNum is text, so numeric sorting by it needs parsing first: compared as
         * strings, "12" sorts before "9".
         */
        public static class SsListBean {

            private String name;
            private String commentNum;
            private String courseTypeMain;
            /**
             * Unlike commentNum, this count is an int and can be used in arithmetic directly.
             */
            private int totalWorks;
            private String courseTypeChild;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public String getCourseTypeMain() {
                return courseTypeMain;
            }

            public void setCourseTypeMain(String courseTypeMain) {
                this.courseTypeMain = courseTypeMain;
            }

            public int getTotalWorks() {
                return totalWorks;
            }

            public void setTotalWorks(int totalWorks) {
                this.totalWorks = totalWorks;
            }

            public String getCourseTypeChild() {
                return courseTypeChild;
            }

            public void setCourseTypeChild(String courseTypeChild) {
                this.courseTypeChild = courseTypeChild;
            }
        }
    }
}
