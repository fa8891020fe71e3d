/*
 * Maps educational data as result, then list, then one row per teacher. The row class is annotated
 * so the SmartTable library can render a list of rows directly as a table. Only id has a getter;
 * the other row values reach the table through the annotations on their fields.
 */
package com.dalvirex.shufa.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /task/getEducationalData.
 */
public class GetEducationalDataBean extends BaseBean {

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

        /**
         * One teacher's row in JWSJActivity's table. Column ids 5, 6 and 7 are the ones its click
         * handler opens (companion notes, home-school contact, warnings) with the row id as "uid".
         */
        @SmartTable(name = "")
        public static class ListBean {

            /**
             * It has no SmartColumn annotation, so it never appears as a column. It stays
             * reachable through getId for click handling.
             */
            private String id;

            /**
             * fixed = true pins this first column while the other columns scroll. minHeight 50 is
             * the same on every column, so the cells of a row line up.
             */
            @SmartColumn(id = 0, name = "老师", minHeight = 50, fixed = true)
            private String name;

            @SmartColumn(id = 5, name = "伴学成长", minHeight = 50)
            private String banxue;

            @SmartColumn(id = 6, name = "家校沟通", minHeight = 50)
            private String jiaxiao;

            @SmartColumn(id = 7, name = "学员预警", minHeight = 50)
            private String yujing;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBanxue(String banxue) {
                this.banxue = banxue;
            }

            public void setJiaxiao(String jiaxiao) {
                this.jiaxiao = jiaxiao;
            }

            public void setYujing(String yujing) {
                this.yujing = yujing;
            }
        }
    }
}
