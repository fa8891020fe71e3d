/*
 * Holds a per-class response where result wraps a list of rows. Each row pairs a nested MemberBean
 * (head image, id, nickname) with an int studyUnit. Nothing is sorted or validated, so rows keep
 * the order they were set in and a missing member is null.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 接口 /task/getTaskClassByclassId 的返回数据
 */
public class JlXuefenBean extends BaseBean {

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

            /**
             * This is null when the row has no member object. Code reading member fields must
             * check it first or it will get a NullPointerException.
             */
            private MemberBean member;
            /**
             * studyUnit is an int, so an absent value reads as 0 and counts as zero when the list
             * is summed.
             */
            private int studyUnit;

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public int getStudyUnit() {
                return studyUnit;
            }

            public void setStudyUnit(int studyUnit) {
                this.studyUnit = studyUnit;
            }

            /**
             * This is a different type from HomeSchoolBean's MemberBean: it adds an id, and the
             * two nested classes are not assignable to each other.
             */
            public static class MemberBean {

                private String headImage;
                private String id;
                private String nickName;

                public String getHeadImage() {
                    return headImage;
                }

                public void setHeadImage(String headImage) {
                    this.headImage = headImage;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }
        }
    }
}
