/*
 * Models a reply whose data is a list of DataBean entries, each giving a headImage, introduces
 * text and a nickName.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Reply shaped {code, data, msg}; code and msg come from BaseBean.
 * The screens treat code 200 as success.
 */
public class ZhiYingCampusTeacherListBean extends BaseBean {

    /**
     * Null until set and returned as the same list object. With no count field, the list's size is
     * the only count available.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String headImage;
        private String introduces;
        private String nickName;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getIntroduces() {
            return introduces;
        }

        public void setIntroduces(String introduces) {
            this.introduces = introduces;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
