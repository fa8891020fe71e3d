/*
 * Data holder for a response whose result carries taskTemplateList, a list of entries that each
 * hold createDate, grade, image, nickName and studyUnit. Every entry field is a String kept
 * exactly as received, so any date or number parsing is left to the code that reads it. Getters
 * hand back the stored objects themselves, so changes to a returned list show in the bean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ZyZbanBean extends BaseBean {

    /**
     * Stays null until setResult is called, so readers check it before calling
     * getTaskTemplateList().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * May also be null or empty; nothing here substitutes an empty list.
         */
        private List<TaskTemplateListBean> taskTemplateList;

        public List<TaskTemplateListBean> getTaskTemplateList() {
            return taskTemplateList;
        }

        public void setTaskTemplateList(List<TaskTemplateListBean> taskTemplateList) {
            this.taskTemplateList = taskTemplateList;
        }

        public static class TaskTemplateListBean {

            private String createDate;
            private String grade;
            private String image;
            private String nickName;
            private String studyUnit;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getStudyUnit() {
                return studyUnit;
            }

            public void setStudyUnit(String studyUnit) {
                this.studyUnit = studyUnit;
            }
        }
    }
}
