/*
 * Body for submitting a temporary task's result: its id and name, a description, a status, media
 * references and the ornottosee value. Every field, status included, is a string, so numbers are
 * passed as text.
 */
package com.ralnodor.xg.bean.request;

public class TemporaryUploadRequest {

    private String id;
    private String name;
    private String ornottosee;
    private String describes;
    private String status;
    private String images;
    private String videos;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrnottosee(String ornottosee) {
        this.ornottosee = ornottosee;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }
}
