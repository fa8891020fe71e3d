/*
 * Holds a result with a custom name and a list of entries, each with a name, a url and a list of
 * strings named copyBook. It is a plain getter and setter holder with no logic. Any field that is
 * never set stays null, including the lists, so callers must check before iterating.
 */
package com.dalvirex.shufa.activity.kecheng;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class KcXqMuluXq4Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nested result; both of its fields are null until set.
     */
    public static class ResultBean {

        private List<CustomClassListBean> customClassList;
        private String custom_name;

        public List<CustomClassListBean> getCustomClassList() {
            return customClassList;
        }

        public void setCustomClassList(List<CustomClassListBean> customClassList) {
            this.customClassList = customClassList;
        }

        public String getCustom_name() {
            return custom_name;
        }

        public void setCustom_name(String custom_name) {
            this.custom_name = custom_name;
        }

        /**
         * One entry of customClassList. The getters return the stored references, so a list handed
         * out is the same object a caller may change.
         */
        public static class CustomClassListBean {

            private String class_name;
            private List<String> copyBook;
            private String url;

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public List<String> getCopyBook() {
                return copyBook;
            }

            public void setCopyBook(List<String> copyBook) {
                this.copyBook = copyBook;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
