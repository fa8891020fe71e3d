/*
 * Maps the user's campuses as a flat list. Each campus has an id, a name and its teacher list,
 * plus two booleans that the screens toggle. A freshly parsed list starts with both flags false on
 * every campus.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/work/getCampusList. select and zhankai are the screens' own state.
 */
public class GetMyCampusListBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String campusId;
        private String name;
        /**
         * Null when the response has no teacherList for this campus, so iterate only after a null
         * check.
         */
        private List<TeacherItemBean> teacherList;
        /**
         * Both flags start false on a new object, and setting one does not change the other.
         */
        private boolean select;
        private boolean zhankai;

        public String getCampusId() {
            return campusId;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<TeacherItemBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherItemBean> teacherList) {
            this.teacherList = teacherList;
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
