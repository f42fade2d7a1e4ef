/*
 * Models one inspection task for data binding, turning numeric task type and status codes into
 * display text and a clock icon resource id when it is constructed. Both constructors run the same
 * two switches, and the four-argument one leaves id at 0. Each setter stores one field only, so
 * changing taskType or taskStatus afterwards does not refresh typeDescribe, statusDescribe or
 * imageClock; those must be set alongside. Nothing here calls the observable change notifications,
 * so bound views see new values only when they rebind.
 */
package com.ralnodor.xg.bean.entity;

import androidx.databinding.BaseObservable;

import com.ralnodor.xg.R;

public class InspectionEntity extends BaseObservable{
    private int id;
    private String time;
    private String content;
    /**
     * Starts with a fixed default text; neither constructor changes it, only setPunchCodeDescribe
     * does.
     */
    private String punchCodeDescribe = "打卡异常";
    private int taskType;
    /**
     * Stays null when taskType is neither 0 nor 1, since no switch case matches.
     */
    private String typeDescribe;
    private int taskStatus;
    private String statusDescribe;
    /**
     * Holds a mipmap resource id, not an image; it stays 0 for a taskStatus outside 0 to 2.
     */
    private int imageClock;

    public InspectionEntity(int id, String time, String content, int taskType, int taskStatus) {
        this.id = id;
        this.time = time;
        this.content = content;
        this.taskType = taskType;
        this.taskStatus = taskStatus;
        switch (taskType){
            case 0: {
                typeDescribe = "日常巡检";
            }
            break;

            case 1: {
                typeDescribe = "临时任务";
            }
            break;
        }
        // Statuses 0 and 1 share the normal clock icon and differ only in label, while 2 switches
        // to the gray icon; for example taskStatus 2 yields R.mipmap.icon_clock_gray.
        switch (taskStatus) {
            case 0: {
                statusDescribe = "未完成";
                imageClock = R.mipmap.icon_clock;
            }
            break;

            case 1: {
                statusDescribe = "去执行";
                imageClock = R.mipmap.icon_clock;
            }
            break;

            case 2: {
                imageClock = R.mipmap.icon_clock_gray;
                statusDescribe = "已完成";
            }
            break;
        }
    }

    /**
     * Same mapping as the constructor above but without an id, so getId returns 0 until setId is
     * called.
     */
    public InspectionEntity(String time, String content, int taskType, int taskStatus) {
        this.time = time;
        this.content = content;
        this.taskType = taskType;
        this.taskStatus = taskStatus;
        switch (taskType){
            case 0: {
                typeDescribe = "日常巡检";
            }
            break;

            case 1: {
                typeDescribe = "临时任务";
            }
            break;
        }
        switch (taskStatus) {
            case 0: {
                statusDescribe = "未完成";
                imageClock = R.mipmap.icon_clock;
            }
            break;

            case 1: {
                statusDescribe = "去执行";
                imageClock = R.mipmap.icon_clock;
            }
            break;

            case 2: {
                imageClock = R.mipmap.icon_clock_gray;
                statusDescribe = "已完成";
            }
            break;
        }
    }

    public void setTypeDescribe(String typeDescribe) {
        this.typeDescribe = typeDescribe;
    }

    public String getPunchCodeDescribe() {
        return punchCodeDescribe;
    }

    public void setPunchCodeDescribe(String punchCodeDescribe) {
        this.punchCodeDescribe = punchCodeDescribe;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTypeDescribe() {
        return typeDescribe;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getStatusDescribe() {
        return statusDescribe;
    }

    public void setStatusDescribe(String statusDescribe) {
        this.statusDescribe = statusDescribe;
    }

    public int getImageClock() {
        return imageClock;
    }

    public void setImageClock(int imageClock) {
        this.imageClock = imageClock;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
