/*
 * Request object holding one config key, fixed at construction, with no accessors.
 */
package com.ralnodor.xg.bean.request;

public class CheckShowPhoneRequest {

    private String configKey;

    public CheckShowPhoneRequest(String configKey) {
        this.configKey = configKey;
    }
}
