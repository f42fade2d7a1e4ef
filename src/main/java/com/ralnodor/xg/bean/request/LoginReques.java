/*
 * Login body holding user name, password, phone and code. Any field that is not set stays null, so
 * one body can carry whichever values a caller fills in.
 */
package com.ralnodor.xg.bean.request;

public class LoginReques {

    private String userName;
    private String password;
    private String phone;
    private String code;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
