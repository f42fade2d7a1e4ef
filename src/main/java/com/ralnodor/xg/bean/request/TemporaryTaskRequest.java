/*
 * Body carrying a single staffids string, set through its only setter.
 */
package com.ralnodor.xg.bean.request;

public class TemporaryTaskRequest {

    private String staffids;

    public void setStaffids(String staffids) {
        this.staffids = staffids;
    }
}
