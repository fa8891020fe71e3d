/*
 * Holds one wage row with four text fields: id, level, money and remarks. Setters store their
 * input unchanged. Every getter returns its field through Null.compatNullValue, never the raw
 * value, so callers only see values after that helper has run.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;

public class BasicWageBean implements Serializable {
    private String id;
    private String level;
    private String money;
    private String remarks;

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

    public String getMoney() {
        return Null.compatNullValue(money);
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemarks() {
        return Null.compatNullValue(remarks);
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
