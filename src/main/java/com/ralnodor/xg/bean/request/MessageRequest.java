/*
 * Mutable holder for message query parameters, with plain getters and setters and no validation.
 * Paging values are kept as strings. page starts at "1" and size at "1000", so a caller that sets
 * neither asks for the first page with a page size of 1000.
 */
package com.ralnodor.xg.bean.request;

public class MessageRequest {
    private String culturaCompanyCode;
    private String informType;
    private String name;
    private String page = "1";
    private String sendDate;
    private String sendDates;
    private String size = "1000";

    public String getCulturaCompanyCode() {
        return this.culturaCompanyCode;
    }

    public String getInformType() {
        return this.informType;
    }

    public String getName() {
        return this.name;
    }

    public String getPage() {
        return this.page;
    }

    public String getSendDate() {
        return this.sendDate;
    }

    public String getSendDates() {
        return this.sendDates;
    }

    public String getSize() {
        return this.size;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }

    public void setInformType(String informType) {
        this.informType = informType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setters take any string, including null or non-numeric text, and store it unchanged. The
     * defaults hold only until a setter replaces them.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendDates(String sendDates) {
        this.sendDates = sendDates;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
