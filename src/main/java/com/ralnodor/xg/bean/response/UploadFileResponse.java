/*
 * Two path strings returned for one uploaded file: uploadSrc and src.
 */
package com.ralnodor.xg.bean.response;

public class UploadFileResponse {

    private String uploadSrc;
    private String src;

    public String getUploadSrc() {
        return uploadSrc;
    }

    public String getSrc() {
        return src;
    }
}
