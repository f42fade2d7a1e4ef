/*
 * Query body for one plan day's tasks, for the given staff and company. Each field stays null
 * until set.
 */
package com.ralnodor.xg.bean.request;

/**
 * planDate is "4" for today or a "yyyy-MM-dd" day of the coming week.
 */
public class TaskRequest {

    private String planDate;
    /**
     * staffids is one string; the class does not split or check it.
     */
    private String staffids;
    private String culturaCompanyCode;

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setStaffids(String staffids) {
        this.staffids = staffids;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }
}
