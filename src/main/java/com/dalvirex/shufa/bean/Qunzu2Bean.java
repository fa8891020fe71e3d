/*
 * Holds a list of people, each with only an id, a nickname and a head image, all Strings. result
 * is null until set, and the getter returns that same list rather than a copy.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class Qunzu2Bean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Compared with QunzuBean.ResultBean.UserListBean, this entry has a field named id rather than
     * memberId, and it has no isAdmin.
     */
    public static class ResultBean {

        private String headImage;
        private String id;
        private String nickName;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
