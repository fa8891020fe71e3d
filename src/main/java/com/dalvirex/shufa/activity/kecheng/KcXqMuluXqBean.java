/*
 * Course detail holder: a result with id, name, play count and summary, plus two lesson lists,
 * classList and focusClassList, that share the ClassListBean shape. No method holds logic; each
 * getter returns the stored reference. Any field never set stays null, except currentDuration,
 * which stays 0.0.
 */
package com.dalvirex.shufa.activity.kecheng;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class KcXqMuluXqBean extends BaseBean {

    /**
     * Null until setResult is called; getResult passes that null through.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ClassListBean> classList;
        /**
         * Same element type as classList, but a separate list; either one may be null on its own.
         */
        private List<ClassListBean> focusClassList;
        private String id;
        private String name;
        /**
         * Kept as a String, so any counting or formatting is left to the caller.
         */
        private String playNum;
        private String summary;

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }

        public List<ClassListBean> getFocusClassList() {
            return focusClassList;
        }

        public void setFocusClassList(List<ClassListBean> focusClassList) {
            this.focusClassList = focusClassList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlayNum() {
            return playNum;
        }

        public void setPlayNum(String playNum) {
            this.playNum = playNum;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * One lesson. Flags such as isFocus, isFree and isMyStudy are Strings, not booleans, so
         * callers compare their text.
         */
        public static class ClassListBean {

            private List<String> copyBook;
            /**
             * The only numeric field; it defaults to 0.0 when never set, while the String fields
             * default to null.
             */
            private double currentDuration;
            private String id;
            private String isFocus;
            private String isFree;
            private String isMyStudy;
            private String name;
            private String totalStudyCount;
            private String videoId;

            public List<String> getCopyBook() {
                return copyBook;
            }

            /**
             * Stores the caller's list itself, so later changes to that list show through
             * getCopyBook.
             */
            public void setCopyBook(List<String> copyBook) {
                this.copyBook = copyBook;
            }

            public double getCurrentDuration() {
                return currentDuration;
            }

            public void setCurrentDuration(double currentDuration) {
                this.currentDuration = currentDuration;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsFocus() {
                return isFocus;
            }

            public void setIsFocus(String isFocus) {
                this.isFocus = isFocus;
            }

            public String getIsFree() {
                return isFree;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public String getIsMyStudy() {
                return isMyStudy;
            }

            public void setIsMyStudy(String isMyStudy) {
                this.isMyStudy = isMyStudy;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTotalStudyCount() {
                return totalStudyCount;
            }

            public void setTotalStudyCount(String totalStudyCount) {
                this.totalStudyCount = totalStudyCount;
            }

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }
        }
    }
}
