/*
 * Phone change body: the old number, the new number and a verification code, each null until set.
 */
package com.ralnodor.xg.bean.request;

public class UploadPhoneRequest {

    private String oldPhone;
    private String newPhone;
    private String code;

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
