/*
 * Holds one String, maykey, with a plain getter and setter.
 */
package com.dalvirex.shufa.bean;

public class XiaZaiBean {

    private String maykey;

    public String getMaykey() {
        return maykey;
    }

    public void setMaykey(String maykey) {
        this.maykey = maykey;
    }
}
