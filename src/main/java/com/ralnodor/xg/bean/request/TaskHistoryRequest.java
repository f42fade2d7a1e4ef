/*
 * Filter and paging body for task history. It has the same shape as EventHistoryRequest but
 * filters by staff name and staff id instead of reporter. page starts at 1 and changes only
 * through setPage, and size stays 10.
 */
package com.ralnodor.xg.bean.request;

public class TaskHistoryRequest {

    private int page = 1;
    /**
     * Page size; a page shorter than this ends loading more.
     */
    private int size = 10;
    private String reportDates;
    private String status;
    private String staffName;
    private String culturaCompanyCode;
    /**
     * staffNameId is set separately from staffName, so either one or both can be filled.
     */
    private String staffNameId;

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setReportDates(String reportDates) {
        this.reportDates = reportDates;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }

    public void setStaffNameId(String staffNameId) {
        this.staffNameId = staffNameId;
    }
}
