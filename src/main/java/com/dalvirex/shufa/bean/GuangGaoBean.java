/*
 * Holds the start-up ad response, where GuangGaoBean wraps one ResultBean in its result field and
 * both classes only store and return values. Both implement Serializable, so serializing the outer
 * bean also writes the nested result. Nothing is checked, converted or defaulted. A field missing
 * from the response stays null, or 0 for fileType.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;

/**
 * Response of /api/main/getGuangGao (start-up ad); passed whole through a Bundle.
 */
public class GuangGaoBean extends BaseBean implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Must stay Serializable because serializing GuangGaoBean also writes this object. Adding a
     * field here whose type is not serializable would make that fail with
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {

        private String id;
        private String isOpen;
        private String imageUrl;
        private String videoUrl;
        private String link;
        private int fileType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getFileType() {
            return fileType;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }
    }
}
