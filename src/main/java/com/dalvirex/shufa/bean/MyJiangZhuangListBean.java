/*
 * Holds one result object that mixes a member's display fields, a count and a list of image
 * entries. The count sits in the primitive int num and reads 0 until set, while list, headImage,
 * nickName and qrCode stay null, so callers cannot tell a real zero count from an unset one.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/cssinterface/getHardWorkByMemberId 的返回数据
 */
public class MyJiangZhuangListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String headImage;
        /**
         * getList returns the stored list itself, not a copy; removing items from it changes what
         * later callers see.
         */
        private List<ListBean> list;
        private String nickName;
        private int num;
        private String qrCode;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public static class ListBean {

            /**
             * endDay is a primitive int and reads 0 when never set.
             */
            private int endDay;
            private String image;

            public int getEndDay() {
                return endDay;
            }

            public void setEndDay(int endDay) {
                this.endDay = endDay;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
