/*
 * Wraps a ResultBean listing category entries, each an id and a name held as Strings. Besides the
 * setters, the two-argument constructor lets code build entries itself. These can go into the list
 * getSourceMaterialCategoryList returns, which is the stored list rather than a copy.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class SucaikuBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<SourceMaterialCategoryListBean> sourceMaterialCategoryList;

        public List<SourceMaterialCategoryListBean> getSourceMaterialCategoryList() {
            return sourceMaterialCategoryList;
        }

        public void setSourceMaterialCategoryList(List<SourceMaterialCategoryListBean> sourceMaterialCategoryList) {
            this.sourceMaterialCategoryList = sourceMaterialCategoryList;
        }

        public static class SourceMaterialCategoryListBean {

            private String categoryId;
            private String categoryName;

            /**
             * The empty constructor keeps argument-free creation possible; once another
             * constructor is declared, Java no longer supplies a default one.
             */
            public SourceMaterialCategoryListBean() {
            }

            /**
             * Arguments come name first, then id, the reverse of the field order: new
             * SourceMaterialCategoryListBean("A", "7") sets categoryName to "A" and categoryId to
             * "7".
             */
            public SourceMaterialCategoryListBean(String categoryName, String categoryId) {
                this.categoryName = categoryName;
                this.categoryId = categoryId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}
