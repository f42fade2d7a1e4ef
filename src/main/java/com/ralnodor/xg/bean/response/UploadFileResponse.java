package com.ralnodor.xg.bean.response;

public class UploadFileResponse {

    private String uploadSrc;
    private String src;

    public String getUploadSrc() {
        return uploadSrc;
    }

    public void setUploadSrc(String uploadSrc) {
        this.uploadSrc = uploadSrc;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
