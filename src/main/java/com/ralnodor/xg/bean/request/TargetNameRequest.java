/*
 * Request object carrying one code string, fixed at construction, without getters.
 */
package com.ralnodor.xg.bean.request;

public class TargetNameRequest {

    private String code;

    public TargetNameRequest(String code) {
        this.code = code;
    }
}
