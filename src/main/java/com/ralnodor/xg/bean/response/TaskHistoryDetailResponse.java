/*
 * Holds a clockinroutepoi string beside a list of ClockEneity records, and both stay null until
 * their setters run.
 */
package com.ralnodor.xg.bean.response;

import com.ralnodor.xg.bean.entity.ClockEneity;

import java.util.List;

public class TaskHistoryDetailResponse {

    private String clockinroutepoi;
    private List<ClockEneity> list;

    public String getClockinroutepoi() {
        return clockinroutepoi;
    }

    public void setClockinroutepoi(String clockinroutepoi) {
        this.clockinroutepoi = clockinroutepoi;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this object.
     */
    public List<ClockEneity> getList() {
        return list;
    }

    public void setList(List<ClockEneity> list) {
        this.list = list;
    }
}
