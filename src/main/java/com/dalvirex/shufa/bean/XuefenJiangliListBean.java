/*
 * Models a reply whose result holds a list of entries, each carrying an id beside credit, image
 * and title strings. ResultBean has no count field, so the list's length is the only size
 * available.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class XuefenJiangliListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Null until set. getList returns this same list object, so a change a caller makes to it
         * shows through every later call.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String credit;
            /**
             * The only identifying field in an entry. Nothing here checks it for null or for
             * duplicates.
             */
            private String id;
            private String image;
            private String title;

            public String getCredit() {
                return credit;
            }

            public void setCredit(String credit) {
                this.credit = credit;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
