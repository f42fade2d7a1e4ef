/*
 * Request object carrying a single id string, set once by the constructor.
 */
package com.ralnodor.xg.bean.request;

public class OnleIdRequest {

    private String id;

    public OnleIdRequest(String id) {
        this.id = id;
    }
}
