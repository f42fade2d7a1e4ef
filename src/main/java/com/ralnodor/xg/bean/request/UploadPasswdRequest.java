/*
 * Password reset body: phone, SMS code, the new password and its confirmation. The class does not
 * compare the two password strings.
 */
package com.ralnodor.xg.bean.request;

public class UploadPasswdRequest {

    private String phone;
    private String code;
    private String password;
    private String confirmPassword;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
