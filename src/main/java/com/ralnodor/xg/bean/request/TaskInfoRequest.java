/*
 * Request object carrying one task id string, set only by the constructor.
 */
package com.ralnodor.xg.bean.request;

public class TaskInfoRequest {

    private String taskId;

    public TaskInfoRequest(String taskId) {
        this.taskId = taskId;
    }
}
