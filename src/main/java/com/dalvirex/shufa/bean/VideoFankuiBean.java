/*
 * Wraps a ResultBean whose taskExplainVideoList holds entries pairing a createDate with a
 * replyVideo, both Strings and null until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class VideoFankuiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * getTaskExplainVideoList returns the stored list, not a copy, and returns null when no
         * list was set, so callers must check it before iterating.
         */
        private List<TaskExplainVideoListBean> taskExplainVideoList;

        public List<TaskExplainVideoListBean> getTaskExplainVideoList() {
            return taskExplainVideoList;
        }

        public void setTaskExplainVideoList(List<TaskExplainVideoListBean> taskExplainVideoList) {
            this.taskExplainVideoList = taskExplainVideoList;
        }

        public static class TaskExplainVideoListBean {

            private String createDate;
            /**
             * replyVideo shares its name with TaskListBean's field but lives in a separate type,
             * so values must be copied across explicitly.
             */
            private String replyVideo;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getReplyVideo() {
                return replyVideo;
            }

            public void setReplyVideo(String replyVideo) {
                this.replyVideo = replyVideo;
            }
        }
    }
}
