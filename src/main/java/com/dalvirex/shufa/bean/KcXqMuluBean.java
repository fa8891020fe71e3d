/*
 * Holds a course outline as a ready-made tree: a list of chapter entries, each with its sections,
 * and each section with its classes. Chapters and sections also carry extra mutable fields
 * (select, guanbi, xianshi) with setters, so the same objects can hold per-item state while the
 * tree is in use. The section and class types are also used by KcXqMulu2Bean, so both reply shapes
 * end in the same objects. Primitive fields the reply leaves out stay at their Java defaults of 0
 * or false, while missing strings and lists stay null.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/course/getCourseListByCourseId, /api/course/getCourseListByCourseIdNew 的返回数据
 */
public class KcXqMuluBean extends BaseBean {

    /**
     * Unlike most replies here, result is a list rather than a single object. A null list and an
     * empty list both give no chapters, and callers must guard the null case before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String id;
        private String name;
        private List<SectionListBean> sectionList;
        /**
         * Starts at 0, and guanbi starts at false, for every new chapter. A freshly filled tree
         * therefore has all chapters in the same state until a setter changes one.
         */
        private int select;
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

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public boolean isGuanbi() {
            return guanbi;
        }

        public void setGuanbi(boolean guanbi) {
            this.guanbi = guanbi;
        }

        public static class SectionListBean {

            private List<ClassListBean> classList;
            /**
             * Stored apart from classList, and nothing here keeps it equal to classList.size(). A
             * section can report 3 here while carrying an empty or null list.
             */
            private int classNum;
            /**
             * In this type, the only link from a section to a chapter is this id string; the
             * section object holds no reference to a chapter object.
             */
            private String courseChapterId;
            private String id;
            /**
             * Flags such as isFree are text, not boolean, so checks must compare strings. An
             * absent value is null, and calling equals on it throws a NullPointerException, so put
             * the constant on the left of the comparison.
             */
            private String isFree;
            private String name;
            /**
             * pos and pos2 are strings, so any numeric use needs a parse first. The parse throws
             * NumberFormatException on null or on non-numeric text.
             */
            private String pos;
            private String pos2;
            /**
             * A primitive int that reads 0 when absent, so 0 cannot be told apart from a missing
             * value; the same holds for classNum.
             */
            private int yxNum;
            private String zid;
            private String zname;
            /**
             * Both booleans sit beside the reply's fields and default to false. They are separate
             * from the chapter's own guanbi, so setting one level does not change the other.
             */
            private boolean guanbi;
            private boolean xianshi;

            public List<ClassListBean> getClassList() {
                return classList;
            }

            public void setClassList(List<ClassListBean> classList) {
                this.classList = classList;
            }

            public int getClassNum() {
                return classNum;
            }

            public void setClassNum(int classNum) {
                this.classNum = classNum;
            }

            public String getCourseChapterId() {
                return courseChapterId;
            }

            public void setCourseChapterId(String courseChapterId) {
                this.courseChapterId = courseChapterId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsFree() {
                return isFree;
            }

            public void setIsFree(String isFree) {
                this.isFree = isFree;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPos() {
                return pos;
            }

            public void setPos(String pos) {
                this.pos = pos;
            }

            public String getPos2() {
                return pos2;
            }

            public void setPos2(String pos2) {
                this.pos2 = pos2;
            }

            public int getYxNum() {
                return yxNum;
            }

            public void setYxNum(int yxNum) {
                this.yxNum = yxNum;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }

            public String getZname() {
                return zname;
            }

            public void setZname(String zname) {
                this.zname = zname;
            }

            public boolean isGuanbi() {
                return guanbi;
            }

            public void setGuanbi(boolean guanbi) {
                this.guanbi = guanbi;
            }

            public boolean isXianshi() {
                return xianshi;
            }

            public void setXianshi(boolean xianshi) {
                this.xianshi = xianshi;
            }

            public static class ClassListBean {

                /**
                 * Like the section's courseChapterId, this string is the only tie back to a
                 * section; the class holds no reference to a section object.
                 */
                private String courseSectionId;
                private String id;
                /**
                 * All three flags and totalStudyCount are strings, so an absent key gives null
                 * rather than false or 0.
                 */
                private String isAudio;
                private String isFree;
                private String isMyStudy;
                private String name;
                private String totalStudyCount;

                public String getCourseSectionId() {
                    return courseSectionId;
                }

                public void setCourseSectionId(String courseSectionId) {
                    this.courseSectionId = courseSectionId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getIsAudio() {
                    return isAudio;
                }

                public void setIsAudio(String isAudio) {
                    this.isAudio = isAudio;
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
            }
        }
    }
}
