/*
 * Holds a single private config key, preset to "LoginControls".
 */
package com.ralnodor.xg.bean.request;

public class CheckPhoneRequest {
    private String configKey = "LoginControls";
}
