/*
 * Filter and paging body for the event history list. page starts at 1 and changes only through
 * setPage, while size stays fixed at 10.
 */
package com.ralnodor.xg.bean.request;

public class EventHistoryRequest {

    private int page = 1;
    /**
     * Page size; a page shorter than this ends loading more.
     */
    private int size = 10;
    /**
     * Each filter field stays null until its setter is called.
     */
    private String reportDates;
    private String status;
    private String reportperson;
    private String culturaCompanyCode;

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * size has a getter but no setter, so callers can compare a returned page's length against it.
     */
    public int getSize() {
        return size;
    }

    public void setReportDates(String reportDates) {
        this.reportDates = reportDates;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReportperson(String reportperson) {
        this.reportperson = reportperson;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }
}
