/*
 * Wraps an order list in the same result, list and entry shape as the other response beans here,
 * with every entry field held as a String. Only the innermost ListBean declares Serializable, so
 * one entry can be written with Java serialization on its own, while ResultBean does not declare
 * it.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 接口 /api/goods/order/getOrderOfflineList 的返回数据
 */
public class MyHiGouListBean extends BaseBean {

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

        /**
         * Every field is a String, which is itself Serializable, so serializing an entry needs
         * nothing more from its fields.
         */
        public static class ListBean implements Serializable {

            private String createDate;
            private String goodImage;
            private String goodVideo;
            private String name;
            /**
             * studyUnit is a String here, while MyInvitationRulesBean holds a field of the same
             * name as a double, so values cannot be moved between the two without converting.
             */
            private String studyUnit;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGoodImage() {
                return goodImage;
            }

            public void setGoodImage(String goodImage) {
                this.goodImage = goodImage;
            }

            public String getGoodVideo() {
                return goodVideo;
            }

            public void setGoodVideo(String goodVideo) {
                this.goodVideo = goodVideo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getStudyUnit() {
                return studyUnit;
            }

            public void setStudyUnit(String studyUnit) {
                this.studyUnit = studyUnit;
            }
        }
    }
}
