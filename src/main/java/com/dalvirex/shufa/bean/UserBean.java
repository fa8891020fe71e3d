/*
 * Holds a phone, password and token as plain Strings, with no BaseBean parent and no checks. Each
 * stays null until its setter runs, and getPassword returns exactly what was stored.
 */
package com.dalvirex.shufa.bean;

public class UserBean {

    private String password;
    private String phone;
    private String token;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
