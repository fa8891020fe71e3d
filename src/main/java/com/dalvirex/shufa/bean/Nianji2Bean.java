/*
 * Holds a list of class entries directly in result, with no wrapping object. Each entry mixes text
 * fields and a teacher list with two booleans, select and zhankai, which are read through isSelect
 * and isZhankai.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /api/nkGroup/getMyGroupListNew, /api/note/getTaskList, /api/note/getMyGroupListNew 的返回数据
 */
public class Nianji2Bean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String classId;
        private String className;
        /**
         * id, classId and task_class_id are three separate String fields; they are set
         * independently and nothing here keeps them in step.
         */
        private String id;
        private String task_class_id;
        /**
         * TeacherItemBean is not imported, so it comes from this same package; teacherList is null
         * until set.
         */
        private List<TeacherItemBean> teacherList;
        private String type;
        /**
         * select and zhankai are primitives, so an entry never set reads false for both rather
         * than null.
         */
        private boolean select;
        private boolean zhankai;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTask_class_id() {
            return task_class_id;
        }

        public void setTask_class_id(String task_class_id) {
            this.task_class_id = task_class_id;
        }

        public List<TeacherItemBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherItemBean> teacherList) {
            this.teacherList = teacherList;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isZhankai() {
            return zhankai;
        }

        public void setZhankai(boolean zhankai) {
            this.zhankai = zhankai;
        }
    }
}
