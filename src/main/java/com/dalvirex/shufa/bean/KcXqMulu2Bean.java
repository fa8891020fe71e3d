/*
 * Holds a reply whose chapters, sections and classes arrive as three separate flat lists, not as
 * one nested tree. The section and class lists reuse the nested types of KcXqMuluBean, so adding
 * or removing a field in those types changes this shape too. Chapters have their own small type
 * with an id, a name and a section list. Nothing in this class fills that list from the flat
 * sectionList, so the two stay independent until a caller links them.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 章、节、课三张平表，由 KcXqFragment2 拼成 KcXqMuluBean 的树
 */
public class KcXqMulu2Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Each getter here returns the stored list itself, not a copy, so a change made through it
         * is seen by every holder of this object.
         */
        private List<ChapterListBean> chapterList;
        private List<KcXqMuluBean.ResultBean.SectionListBean> sectionList;
        private List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> classList;

        public List<ChapterListBean> getChapterList() {
            return chapterList;
        }

        public void setChapterList(List<ChapterListBean> chapterList) {
            this.chapterList = chapterList;
        }

        public List<KcXqMuluBean.ResultBean.SectionListBean> getSectionList() {
            return sectionList;
        }

        public void setSectionList(List<KcXqMuluBean.ResultBean.SectionListBean> sectionList) {
            this.sectionList = sectionList;
        }

        public List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> classList) {
            this.classList = classList;
        }

        public static class ChapterListBean {

            private String id;
            private String name;
            /**
             * Stays null unless set, even when the flat sectionList holds sections for this
             * chapter.
             */
            private List<KcXqMuluBean.ResultBean.SectionListBean> sectionList;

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

            public List<KcXqMuluBean.ResultBean.SectionListBean> getSectionList() {
                return sectionList;
            }

            public void setSectionList(List<KcXqMuluBean.ResultBean.SectionListBean> sectionList) {
                this.sectionList = sectionList;
            }
        }
    }
}
