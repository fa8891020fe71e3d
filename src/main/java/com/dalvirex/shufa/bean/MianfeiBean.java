/*
 * Response holder whose result is a ResultBean holding an imgPath string and three lists,
 * videoList, liveList and audioList, all of FreeCourseListBean entries.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class MianfeiBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Lists are kept and returned by reference, so edits through a getter change this bean; unset
     * lists and imgPath read as null.
     */
    public static class ResultBean {
        private String imgPath;
        private List<FreeCourseListBean> videoList;
        private List<FreeCourseListBean> liveList;
        private List<FreeCourseListBean> audioList;

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public List<FreeCourseListBean> getVideoList() {
            return videoList;
        }

        public void setVideoList(List<FreeCourseListBean> videoList) {
            this.videoList = videoList;
        }

        public List<FreeCourseListBean> getLiveList() {
            return liveList;
        }

        public void setLiveList(List<FreeCourseListBean> liveList) {
            this.liveList = liveList;
        }

        public List<FreeCourseListBean> getAudioList() {
            return audioList;
        }

        public void setAudioList(List<FreeCourseListBean> audioList) {
            this.audioList = audioList;
        }
    }
}
