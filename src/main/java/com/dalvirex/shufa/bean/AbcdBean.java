/*
 * Mutable holder for one option's text, letter and two flags. All fields start null or false until
 * a screen sets them, and no method checks one flag against the other.
 */
package com.dalvirex.shufa.bean;

/**
 * One answer option of a quiz question, built by the screens (letter in num, text in name).
 * zhengque marks the correct option, defen whether the choice scored.
 */
public class AbcdBean {

    private String name;
    private String num;
    /**
     * Set on the one option that is correct, independent of which option the user picked.
     */
    private boolean zhengque;
    /**
     * Records whether the pick scored, separately from zhengque, so a screen can mark both the
     * right option and the user's choice.
     */
    private boolean defen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isZhengque() {
        return zhengque;
    }

    public void setZhengque(boolean zhengque) {
        this.zhengque = zhengque;
    }

    public boolean isDefen() {
        return defen;
    }

    public void setDefen(boolean defen) {
        this.defen = defen;
    }
}
