/*
 * Request object carrying one user code string, set only by the constructor.
 */
package com.ralnodor.xg.bean.request;

public class TelephoneRequest {

    private String userCode;

    public TelephoneRequest(String userCode) {
        this.userCode = userCode;
    }
}
