/*
 * Message list item for a data-bound view. Its four fields all start non-null, so a fresh instance
 * already shows a filled title, a status label and a time text, with isFair true, before any
 * setter runs.
 */
package com.ralnodor.xg.bean.response;

import androidx.databinding.BaseObservable;

/**
 * The setters only store values and send no change notice through BaseObservable.
 */
public class MessageResponseBean extends BaseObservable {

    private String title = "八一南昌纪念馆今日闭关维修，日程巡检八一南昌纪念馆今日闭关维修，日程巡检八一南昌纪念馆今日闭关维修，日程巡检八一南昌纪念馆今日闭关维修，日程巡检八一南昌纪念馆今日闭关维修，日程巡检";

    private boolean isFair = true;

    private String status = "【公告】";

    private String time = "2020-02-23 10:00:00";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFair() {
        return isFair;
    }

    public void setFair(boolean fair) {
        isFair = fair;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
