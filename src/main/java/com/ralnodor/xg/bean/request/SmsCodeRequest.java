/*
 * Body asking for an SMS code: the target phone plus a description string, both null until set.
 */
package com.ralnodor.xg.bean.request;

public class SmsCodeRequest {

    private String phone;
    private String description;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
