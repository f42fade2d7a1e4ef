/*
 * Write-only body for one punch: the point, task and route it belongs to, the position as strings,
 * image and video references, a text note and a flag string. With only setters, values leave the
 * class only through serialization, and any field that is never set stays null.
 */
package com.ralnodor.xg.bean.request;

public class ClockCardRequest {

    private String pointId;
    private String taskId;
    private String routeId;
    private String latitude;
    private String longitude;
    private String images;
    private String videos;
    private String content;
    /**
     * flag is a free string; the class does not restrict its values.
     */
    private String flag;

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
