/*
 * Holds a single phone string, readable and settable after deserialization.
 */
package com.ralnodor.xg.bean.response;

public class PhoneCodeResponse {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
