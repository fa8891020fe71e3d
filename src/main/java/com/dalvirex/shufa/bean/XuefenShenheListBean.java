/*
 * Models a reply whose result is a bare list of ResultBean entries, with no wrapper object. Each
 * entry carries ids, a creation date, credit, a file URL with its int file type, a head image, a
 * nickname, jieshao text and an int state. Only the entry class declares Serializable, so an entry
 * can be written with Java serialization on its own.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

public class XuefenShenheListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Every field is a String or an int, and both serialize as they are. A new field of a
     * non-serializable type would make writing an entry throw NotSerializableException unless it
     * is marked transient. No serialVersionUID is declared, so the id is computed from the class
     * shape, and changing the fields makes entries written before the change unreadable.
     */
    public static class ResultBean implements Serializable {

        private String activityId;
        private String createDate;
        private String credit;
        /**
         * An int, so an entry with no value reads 0, the same as an explicit 0.
         */
        private int fileType;
        private String fileUrl;
        private String headImage;
        private String id;
        private String jieshao;
        private String nickName;
        /**
         * Like fileType, an int that reads 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int state;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCredit() {
            return credit;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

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

        public String getJieshao() {
            return jieshao;
        }

        public void setJieshao(String jieshao) {
            this.jieshao = jieshao;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
