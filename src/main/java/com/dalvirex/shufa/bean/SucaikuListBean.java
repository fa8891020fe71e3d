/*
 * Wraps a ResultBean holding a list of SourceMaterialListBean items. Each item is a String-only
 * record of one material entry: title, content, images, video, category name, state, creation date
 * and the poster's nickname and avatar. Only the item type implements Serializable, so single
 * items can be serialized on their own while the wrapper and ResultBean cannot. Every field is
 * null until its setter runs, and no method validates or converts anything.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SucaikuListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<SourceMaterialListBean> sourceMaterialList;

        public List<SourceMaterialListBean> getSourceMaterialList() {
            return sourceMaterialList;
        }

        public void setSourceMaterialList(List<SourceMaterialListBean> sourceMaterialList) {
            this.sourceMaterialList = sourceMaterialList;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from this class's members, and
         * changing a field makes previously serialized items unreadable. All its fields are
         * Strings and the class is static, so serializing an item needs nothing from the classes
         * around it.
         */
        public static class SourceMaterialListBean implements Serializable {

            private String content;
            private String createDate;
            private String headImage;
            private String id;
            /**
             * images is a single String here rather than a List, so code that expects a list of
             * paths cannot read it directly.
             */
            private String images;
            private String nickName;
            private String sourceMaterialCategoryName;
            /**
             * state is text, not a number, so checks must use String equality and handle null.
             */
            private String state;
            private String title;
            private String video;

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

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getSourceMaterialCategoryName() {
                return sourceMaterialCategoryName;
            }

            public void setSourceMaterialCategoryName(String sourceMaterialCategoryName) {
                this.sourceMaterialCategoryName = sourceMaterialCategoryName;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }
    }
}
