/*
 * Holds the parent-list response, where result wraps a single list. Each ListBean row carries a
 * member value, a nickname, a head image, a student tag, a title, a num count, a creation date and
 * image URLs. The classes only store values, so any field the response omits stays null. A row
 * with no images has images null, not an empty list.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/gongzi/getParentList.
 */
public class HomeSchool2Bean extends BaseBean {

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
             * member is a plain String here, whereas HomeSchoolBean nests a MemberBean object
             * under the same field name. The two row shapes are not interchangeable.
             */
            private String member;
            private String nickName;
            private String headImage;
            private String studentTag;
            private String title;
            /**
             * num and create_date are Strings, so sorting or comparing them orders text rather
             * than numbers: "10" sorts before "9" because '1' is less than '9'.
             */
            private String num;
            private String create_date;
            /**
             * Declared as ArrayList rather than List, so the setter accepts no other List
             * implementation at compile time.
             */
            private ArrayList<String> images;

            public String getMember() {
                return member;
            }

            public void setMember(String member) {
                this.member = member;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getStudentTag() {
                return studentTag;
            }

            public void setStudentTag(String studentTag) {
                this.studentTag = studentTag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public ArrayList<String> getImages() {
                return images;
            }

            public void setImages(ArrayList<String> images) {
                this.images = images;
            }
        }
    }
}
