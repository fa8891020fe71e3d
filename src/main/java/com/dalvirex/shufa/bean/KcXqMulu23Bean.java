/*
 * Holds a course's chapter list, where result wraps chapters. Each chapter has an id, a name, its
 * sections as SectionListBean rows (a type declared outside this file), and a boolean guanbi that
 * this code only stores and returns.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getChapterListByCourseIdNew 的返回数据
 */
public class KcXqMulu23Bean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String id;
            private String name;
            /**
             * sectionList is null when absent. It uses the same element type that KcXqMulu24Bean
             * uses for its flat list.
             */
            private List<SectionListBean> sectionList;
            /**
             * guanbi is a primitive boolean, so it is false for every chapter whose response omits
             * it. Its getter follows the JavaBean isGuanbi naming.
             */
            private boolean guanbi;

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

            public List<SectionListBean> getSectionList() {
                return sectionList;
            }

            public void setSectionList(List<SectionListBean> sectionList) {
                this.sectionList = sectionList;
            }

            public boolean isGuanbi() {
                return guanbi;
            }

            public void setGuanbi(boolean guanbi) {
                this.guanbi = guanbi;
            }
        }
    }
}
