/*
 * Describes one row of a table built by the SmartTable library, where each annotated field becomes
 * a column. The columns are ordered by their id values, 0 through 4, and each header text is taken
 * from its annotation. Getters pass every field through Null.compatNullValue and setters store
 * input unchanged.
 */
package com.dalvirex.shufa.bean.wages;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;

@SmartTable(name = "")
public class CurrentMonthDataBean implements Serializable {
    /**
     * fixed = true pins this first column when the table scrolls sideways. All five columns share
     * a minHeight of 50.
     */
    @SmartColumn(id = 0, name = "类别", minHeight = 50, fixed = true)
    private String type;

    @SmartColumn(id = 1, name = "事项", minHeight = 50)
    private String name;

    @SmartColumn(id = 2, name = "分值", minHeight = 50)
    private String fenzhi;

    @SmartColumn(id = 3, name = "数据", minHeight = 50)
    private String data;

    @SmartColumn(id = 4, name = "单项(乘法)", minHeight = 50)
    private String total;

    public String getType() {
        return Null.compatNullValue(type);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return Null.compatNullValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFenzhi() {
        return Null.compatNullValue(fenzhi);
    }

    public void setFenzhi(String fenzhi) {
        this.fenzhi = fenzhi;
    }

    public String getData() {
        return Null.compatNullValue(data);
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTotal() {
        return Null.compatNullValue(total);
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
