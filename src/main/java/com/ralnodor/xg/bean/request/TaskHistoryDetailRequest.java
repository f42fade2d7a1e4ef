/*
 * Request object carrying one routeids string, passed unchanged from the constructor.
 */
package com.ralnodor.xg.bean.request;

public class TaskHistoryDetailRequest {

    private String routeids;

    public TaskHistoryDetailRequest(String routeids) {
        this.routeids = routeids;
    }
}
