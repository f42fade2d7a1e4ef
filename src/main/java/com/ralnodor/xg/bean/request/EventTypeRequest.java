/*
 * Request object carrying one group code, set once by the constructor.
 */
package com.ralnodor.xg.bean.request;

public class EventTypeRequest {

    private String groupCode;

    public EventTypeRequest(String groupCode) {
        this.groupCode = groupCode;
    }
}
