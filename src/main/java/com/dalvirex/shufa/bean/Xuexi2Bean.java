/*
 * Wraps a single ResultBean, on top of BaseBean, that gathers a user's summary values together
 * with several lists of items. Callers go through getResult() and then the nested getters. Every
 * accessor stores or returns the field as is, so a list handed to a setter is the same object
 * later returned, and changes made through either reference are shared. Fields that are never set
 * stay null, and jobNum stays 0.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class Xuexi2Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Most summary values, including sumWorkDay, isSign and isLive, are Strings, so flags and
         * counts arrive as text that the caller must compare or parse; only jobNum is an int.
         */
        private String nickName;
        private String signStudyUnit;
        private String sumWorkDay;
        private String isSign;
        private String isLive;
        /**
         * Defaults to 0 when never set, so a missing value cannot be told apart from a real zero.
         */
        private int jobNum;
        /**
         * Reuses the element type nested in DingzhiJinduBean, so changes to that class change what
         * this list carries.
         */
        private List<DingzhiJinduBean.ResultBean.ListBean> xmList;
        private String daySign;
        /**
         * Kept as a String here, while ZuoyeFBean's MemberBean stores a value of the same name as
         * a double, so the two are not interchangeable without conversion.
         */
        private String studyUnit;
        /**
         * The five lists share RecommendListBean as their element type, unlike XuexiBean, whose
         * matching lists use its own nested SsListBean, so items moving between the two beans need
         * mapping.
         */
        private List<RecommendListBean> ssList;
        private List<RecommendListBean> ybList;
        private List<RecommendListBean> ykList;
        private List<RecommendListBean> ywList;
        private List<RecommendListBean> mbList;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSignStudyUnit() {
            return signStudyUnit;
        }

        public void setSignStudyUnit(String signStudyUnit) {
            this.signStudyUnit = signStudyUnit;
        }

        public String getSumWorkDay() {
            return sumWorkDay;
        }

        public void setSumWorkDay(String sumWorkDay) {
            this.sumWorkDay = sumWorkDay;
        }

        public String getIsSign() {
            return isSign;
        }

        public void setIsSign(String isSign) {
            this.isSign = isSign;
        }

        public String getIsLive() {
            return isLive;
        }

        public void setIsLive(String isLive) {
            this.isLive = isLive;
        }

        public int getJobNum() {
            return jobNum;
        }

        public void setJobNum(int jobNum) {
            this.jobNum = jobNum;
        }

        public List<DingzhiJinduBean.ResultBean.ListBean> getXmList() {
            return xmList;
        }

        public void setXmList(List<DingzhiJinduBean.ResultBean.ListBean> xmList) {
            this.xmList = xmList;
        }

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

        public List<RecommendListBean> getSsList() {
            return ssList;
        }

        public void setSsList(List<RecommendListBean> ssList) {
            this.ssList = ssList;
        }

        public List<RecommendListBean> getYbList() {
            return ybList;
        }

        public void setYbList(List<RecommendListBean> ybList) {
            this.ybList = ybList;
        }

        public List<RecommendListBean> getYkList() {
            return ykList;
        }

        public void setYkList(List<RecommendListBean> ykList) {
            this.ykList = ykList;
        }

        public List<RecommendListBean> getYwList() {
            return ywList;
        }

        public void setYwList(List<RecommendListBean> ywList) {
            this.ywList = ywList;
        }

        public List<RecommendListBean> getMbList() {
            return mbList;
        }

        public void setMbList(List<RecommendListBean> mbList) {
            this.mbList = mbList;
        }

        /**
         * Has the same five fields with the same types as XuexiBean.ResultBean.SsListBean, in a
         * different order, but it is a separate type, so an instance of one cannot be assigned to
         * the other.
         */
        public static class SsListBean {

            private String name;
            private String commentNum;
            private String courseTypeMain;
            private String courseTypeChild;
            /**
             * An int, so it reads 0 when absent, while the other four fields read null.
             */
            private int totalWorks;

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

            public String getCourseTypeChild() {
                return courseTypeChild;
            }

            public void setCourseTypeChild(String courseTypeChild) {
                this.courseTypeChild = courseTypeChild;
            }

            public int getTotalWorks() {
                return totalWorks;
            }

            public void setTotalWorks(int totalWorks) {
                this.totalWorks = totalWorks;
            }
        }


    }
}
