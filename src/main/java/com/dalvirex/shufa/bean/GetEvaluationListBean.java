/*
 * Maps an evaluation list response into a flat list of reviews. Each review holds the reviewer's
 * nickname and avatar, the text, the date and an average score, and nothing is calculated here.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/taskReply/getEvaluationList.
 */
public class GetEvaluationListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Author data sits directly on each item, unlike the nested member of GetCommentListBean
         * replies.
         */
        private String nickName;
        private String headImage;
        private String content;
        private String createDate;
        /**
         * A double taken from the response rather than computed from other fields. It reads 0.0
         * when the key is absent, which cannot be told apart from a real zero score.
         */
        private double average;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }
    }
}
