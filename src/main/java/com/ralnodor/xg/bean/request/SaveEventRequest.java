/*
 * Body for reporting a new event: text details, location, contact phone, media references, remarks
 * and the grid the event falls in. Most fields have only setters; name, reportperson,
 * incidentAddress and images also have getters, so a caller can read them back before sending.
 */
package com.ralnodor.xg.bean.request;

public class SaveEventRequest {

    private String name;
    private String reportperson;
    private String incidentAddress;
    private String incidentDescription;
    private String culturaCompanyCode;
    private String type;
    /**
     * Coordinates are strings, as in TaskEntity, not doubles.
     */
    private String latitude;
    private String longitude;
    private String phone;
    /**
     * images, videos and audios are each a single string rather than a list.
     */
    private String images;
    private String videos;
    private String audios;
    private String remarks;
    /**
     * gridid is a primitive int, so an unset grid is 0 rather than null, unlike every other field
     * here.
     */
    private int gridid;
    /**
     * gridName is set separately from gridid, and nothing here keeps the two consistent.
     */
    private String gridName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReportperson() {
        return reportperson;
    }

    public void setReportperson(String reportperson) {
        this.reportperson = reportperson;
    }

    public String getIncidentAddress() {
        return incidentAddress;
    }

    public void setIncidentAddress(String incidentAddress) {
        this.incidentAddress = incidentAddress;
    }

    public void setIncidentDescription(String incidentDescription) {
        this.incidentDescription = incidentDescription;
    }

    public void setCulturaCompanyCode(String culturaCompanyCode) {
        this.culturaCompanyCode = culturaCompanyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setGridid(int gridid) {
        this.gridid = gridid;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
    }
}
