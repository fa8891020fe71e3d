/*
 * Maps a ranking response into a result that holds a list of entries and a separate user entry.
 * The list entries and the user entry share nick_name, head_image and num, and only UserBean adds
 * number. The two are distinct classes with no common parent, so code that fills a row from either
 * one must handle both types.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/cssinterface/getHardWorkList; user is the current user's own rank (may be absent).
 */
public class GetHardWorkListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;
        /**
         * Separate from list and of a different type, so the current user is read here rather than
         * found by scanning list.
         */
        private UserBean user;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class ListBean {

            /**
             * The underscore names are kept in the accessors too, so the bean property names match
             * the response keys.
             */
            private String nick_name;
            private String head_image;
            /**
             * Kept as text, so ordering by this value needs parsing. The list keeps the order the
             * response gave.
             */
            private String num;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }

        public static class UserBean {

            /**
             * Present only on UserBean and held as text like the other fields; it is the one field
             * that sets the user entry apart from a ListBean row.
             */
            private String number;
            private String nick_name;
            private String head_image;
            private String num;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getHead_image() {
                return head_image;
            }

            public void setHead_image(String head_image) {
                this.head_image = head_image;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }
        }
    }
}
