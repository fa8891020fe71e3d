/*
 * Response holding a list of classes with warnings, where each row has a class id, a class name
 * and num, the warning count kept as a string. remove() resets num on the row object itself, so
 * every holder of that same object sees the cleared count.
 */
package com.dalvirex.shufa.bean.warning;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class TeacherWarningClassResp extends BaseBean {

    /**
     * Null until set.
     */
    private TeacherWarningClassResult result;

    public TeacherWarningClassResult getResult() {
        return result;
    }

    public void setResult(TeacherWarningClassResult result) {
        this.result = result;
    }

    public static class TeacherWarningClassResult {

        private List<TeacherWarningClass> list;

        public List<TeacherWarningClass> getList() {
            return list;
        }

        public void setList(List<TeacherWarningClass> list) {
            this.list = list;
        }

        public static class TeacherWarningClass {

            private String classId;
            private String className;
            /**
             * Kept as text, so remove() writes "0" rather than null, and code that parses it as an
             * int gets 0.
             */
            private String num;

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

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            /** Clears the row's badge: no unread warnings left. */
            public void remove() {
                this.num = "0";
            }
        }
    }
}
