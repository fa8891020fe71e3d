/*
 * Models a reply whose result holds a list of ListBean entries. Each entry describes a live item
 * by courseId, coverImg, liveName, meetingNum, speaker, and start and end times.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ZhiboYg2Bean extends BaseBean {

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

            private String courseId;
            private String coverImg;
            /**
             * startTime and endTime are both strings. Nothing here parses them or checks that the
             * end comes after the start. Comparing them as text orders them correctly only when
             * both share one fixed-width format.
             */
            private String endTime;
            private String liveName;
            /**
             * A string even if it holds digits, so leading zeros such as "007" survive; parsing it
             * to a number would drop them.
             */
            private String meetingNum;
            /**
             * ZbTokenBean's result also has a speaker key, but the two are separate fields, and
             * nothing copies one into the other.
             */
            private String speaker;
            private String startTime;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getLiveName() {
                return liveName;
            }

            public void setLiveName(String liveName) {
                this.liveName = liveName;
            }

            public String getMeetingNum() {
                return meetingNum;
            }

            public void setMeetingNum(String meetingNum) {
                this.meetingNum = meetingNum;
            }

            public String getSpeaker() {
                return speaker;
            }

            public void setSpeaker(String speaker) {
                this.speaker = speaker;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
