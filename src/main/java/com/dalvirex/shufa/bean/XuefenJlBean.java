/*
 * Models a reply whose result pairs a top-level studyUnit string with a list of
 * StudyUnitRecordBean rows. Each row records a createDate, getType and its own studyUnit. The
 * top-level value and the rows' values are separate fields, and nothing here sums the rows or
 * checks them against it.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XuefenJlBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String studyUnit;
        /**
         * Null until set. It is stored and returned as the same list object, not a copy.
         */
        private List<StudyUnitRecordBean> studyUnitRecord;

        public String getStudyUnit() {
            return studyUnit;
        }

        public void setStudyUnit(String studyUnit) {
            this.studyUnit = studyUnit;
        }

        public List<StudyUnitRecordBean> getStudyUnitRecord() {
            return studyUnitRecord;
        }

        public void setStudyUnitRecord(List<StudyUnitRecordBean> studyUnitRecord) {
            this.studyUnitRecord = studyUnitRecord;
        }

        public static class StudyUnitRecordBean {

            private String createDate;
            /**
             * Because the field is named getType, its accessors come out as getGetType and
             * setGetType. A mapper that goes by JavaBean accessor names therefore sees the
             * property as getType.
             */
            private String getType;
            private String studyUnit;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGetType() {
                return getType;
            }

            public void setGetType(String getType) {
                this.getType = getType;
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
