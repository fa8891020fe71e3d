/*
 * Holds one result that carries a title and two parallel lists, result_tuijian and result_zhiding,
 * whose entries share the same fields: image, name, playNum and a list of child items with name
 * and videoUrl. The two branches use distinct nested types, ResultTuijianBean with SonListBeanX
 * and ResultZhidingBean with SonListBean, so code handling both must be written once per type or
 * copy fields across; a list of one type cannot be assigned to the other.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/sign/nkWalkmanList 的返回数据
 */
public class NkWalkmanListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * result_tuijian and result_zhiding keep underscore names in both fields and accessors;
         * they are independent, so either can be null or empty while the other has items.
         */
        private List<ResultTuijianBean> result_tuijian;
        private List<ResultZhidingBean> result_zhiding;
        private String title;

        public List<ResultTuijianBean> getResult_tuijian() {
            return result_tuijian;
        }

        public void setResult_tuijian(List<ResultTuijianBean> result_tuijian) {
            this.result_tuijian = result_tuijian;
        }

        public List<ResultZhidingBean> getResult_zhiding() {
            return result_zhiding;
        }

        public void setResult_zhiding(List<ResultZhidingBean> result_zhiding) {
            this.result_zhiding = result_zhiding;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ResultTuijianBean {

            private String image;
            private String name;
            /**
             * playNum is a String, so a numeric play count must be parsed, with null allowed for,
             * before it is compared or summed.
             */
            private String playNum;
            private List<SonListBeanX> sonList;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public List<SonListBeanX> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListBeanX> sonList) {
                this.sonList = sonList;
            }

            /**
             * SonListBeanX has the same fields as SonListBean but is a separate class, so an
             * instance of one cannot stand in for the other.
             */
            public static class SonListBeanX {

                private String name;
                private String videoUrl;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }

        public static class ResultZhidingBean {

            private String image;
            private String name;
            private String playNum;
            /**
             * This branch's sonList holds SonListBean entries; changing SonListBean affects only
             * this branch, not the result_tuijian one.
             */
            private List<SonListBean> sonList;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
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

            public List<SonListBean> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListBean> sonList) {
                this.sonList = sonList;
            }

            /**
             * Each child pairs a name with a videoUrl string; both are null until set and are
             * returned unchanged.
             */
            public static class SonListBean {

                private String name;
                private String videoUrl;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }
    }
}
