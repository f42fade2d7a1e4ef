/*
 * Body pairing an id with one clockintaskroutepoi string; both stay null until set.
 */
package com.ralnodor.xg.bean.request;

public class UploadPathRequest {

    private String id;
    private String clockintaskroutepoi;

    public void setId(String id) {
        this.id = id;
    }

    public void setClockintaskroutepoi(String clockintaskroutepoi) {
        this.clockintaskroutepoi = clockintaskroutepoi;
    }
}
