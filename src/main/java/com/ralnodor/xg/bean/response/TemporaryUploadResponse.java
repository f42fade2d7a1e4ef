/*
 * Holds only completionDate, kept as raw text with no date parsing and null until set.
 */
package com.ralnodor.xg.bean.response;

public class TemporaryUploadResponse {

    private String completionDate;

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }
}
