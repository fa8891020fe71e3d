package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /api/member/getSchoolTestNew. result is passed on through a Bundle.
 */
public class CeshiNewBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String credit;
        private String taskWritten;
        private String taskVideo;
        private String taskAudio;
        private List<String> taskImg;
        private String replyWritten;
        private String replyVideo;
        private String replayAudio;
        private List<String> replyImage;

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public String getTaskWritten() {
            return taskWritten;
        }

        public void setTaskWritten(String taskWritten) {
            this.taskWritten = taskWritten;
        }

        public String getTaskVideo() {
            return taskVideo;
        }

        public void setTaskVideo(String taskVideo) {
            this.taskVideo = taskVideo;
        }

        public String getTaskAudio() {
            return taskAudio;
        }

        public void setTaskAudio(String taskAudio) {
            this.taskAudio = taskAudio;
        }

        public List<String> getTaskImg() {
            return taskImg;
        }

        public void setTaskImg(List<String> taskImg) {
            this.taskImg = taskImg;
        }

        public String getReplyWritten() {
            return replyWritten;
        }

        public void setReplyWritten(String replyWritten) {
            this.replyWritten = replyWritten;
        }

        public String getReplyVideo() {
            return replyVideo;
        }

        public void setReplyVideo(String replyVideo) {
            this.replyVideo = replyVideo;
        }

        public String getReplayAudio() {
            return replayAudio;
        }

        public void setReplayAudio(String replayAudio) {
            this.replayAudio = replayAudio;
        }

        public List<String> getReplyImage() {
            return replyImage;
        }

        public void setReplyImage(List<String> replyImage) {
            this.replyImage = replyImage;
        }
    }
}
