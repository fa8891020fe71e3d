/*
 * Describes an entry with its own ids, name and isFree code plus a list of ClassListBean entries.
 * It also has classId, isGuanbi, classNum and yxNum, which have no key in the sample.
 * ClassListBean entries carry their own ids and names together with the ids and names of the
 * levels above them. Neither class checks or links values, so nothing ties a ClassListBean's zjId
 * to the id of the SectionListBean that holds it.
 */
package com.dalvirex.shufa.bean;

import java.util.List;

public class SectionListBean {


    /**
     * isFree : 0
     * id : 0371a9d4f25043f1ac0a7ad3c74aa455
     * name : 第一节练习（本）
     * courseChapterId : 07361786ac244604ad20dde9b041e830
     * classList : [{"isFree":"0","id":"59","name":"双十一快递"}]
     */

    private String isFree;
    private String id;
    private String name;
    private String courseChapterId;
    /**
     * Null until set, not an empty list, so loops over getClassList() must guard against null.
     */
    private List<ClassListBean> classList; //章节下小节数据
    private String classId;
    /**
     * Starts false on every new instance; within this class only setGuanbi changes it.
     */
    private boolean isGuanbi = false;
    /**
     * classNum and yxNum read 0 until set, so a 0 cannot be told apart from a value that was never
     * provided.
     */
    private int classNum;
    private int yxNum;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getYxNum() {
        return yxNum;
    }

    public void setYxNum(int yxNum) {
        this.yxNum = yxNum;
    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    /**
     * The boolean accessor names isGuanbi and setGuanbi make the bean property guanbi while the
     * field is isGuanbi, so tools that map by property and tools that map by field see different
     * names.
     */
    public boolean isGuanbi() {
        return isGuanbi;
    }

    public void setGuanbi(boolean guanbi) {
        isGuanbi = guanbi;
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

    public String getCourseChapterId() {
        return courseChapterId;
    }

    public void setCourseChapterId(String courseChapterId) {
        this.courseChapterId = courseChapterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    /**
     * Holds the sample's isFree, id, name and isAudio plus the names and ids of the levels above
     * it. All fields are Strings, so isFree and isAudio are compared as "0" or "1" text, and
     * totalStudyCount must be parsed before use as a number.
     */
    public static class ClassListBean {
        /**
         * isFree : 0
         * id : 59
         * name : 双十一快递
         * isAudio : 0
         */

        private String isFree;
        private String id;
        private String name;
        private String xjName; //小节Name
        private String xjId; //小节id
        private String zjName; //章节Name
        private String zjId; //章节id
        private String isAudio;
        private String totalStudyCount;
        /**
         * A String code with no sample value, so compare it as text; it reads null until set.
         */
        private String isMyStudy;
        /**
         * A separate field from xjId even though both carry the same note, so setting one leaves
         * the other unchanged; readers must know which of the two was filled.
         */
        private String courseSectionId; //小节id


        public String getZjName() {
            return zjName;
        }

        public void setZjName(String zjName) {
            this.zjName = zjName;
        }

        public String getZjId() {
            return zjId;
        }

        public void setZjId(String zjId) {
            this.zjId = zjId;
        }

        public String getXjName() {
            return xjName;
        }

        public void setXjName(String xjName) {
            this.xjName = xjName;
        }

        public String getXjId() {
            return xjId;
        }

        public void setXjId(String xjId) {
            this.xjId = xjId;
        }

        public String getIsAudio() {
            return isAudio;
        }

        public void setIsAudio(String isAudio) {
            this.isAudio = isAudio;
        }

        public String getTotalStudyCount() {
            return totalStudyCount;
        }

        public void setTotalStudyCount(String totalStudyCount) {
            this.totalStudyCount = totalStudyCount;
        }

        public String getIsMyStudy() {
            return isMyStudy;
        }

        public void setIsMyStudy(String isMyStudy) {
            this.isMyStudy = isMyStudy;
        }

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

    }
}
