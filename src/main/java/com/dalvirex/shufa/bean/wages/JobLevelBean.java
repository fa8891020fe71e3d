/*
 * Describes one SmartTable row for job levels. The level, remarks and money fields become columns
 * 0, 1 and 2, ordered by their id values. The id field has no column annotation, so it is not
 * shown in the table. Getters pass each field through Null.compatNullValue.
 */
package com.dalvirex.shufa.bean.wages;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;

@SmartTable(name = "")
public class JobLevelBean implements Serializable {

    @SmartColumn(id = 0, name = "级别")
    private String level;
    private String id;

    /**
     * Placement follows the annotation id, which puts this column between level and money.
     */
    @SmartColumn(id = 1, name = "岗位分")
    private String remarks;

    @SmartColumn(id = 2, name = "岗位级别工资")
    private String money;

    public String getId() {
        return Null.compatNullValue(id);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLevel() {
        return Null.compatNullValue(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getRemarks() {
        return Null.compatNullValue(remarks);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getMoney() {
        return Null.compatNullValue(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
