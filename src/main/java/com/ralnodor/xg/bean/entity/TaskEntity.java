/*
 * Holds one patrol task and flattens it into a Parcel so it can be passed between screens. The
 * Parcel constructor reads the twenty fields in the same order and with the same types that
 * writeToParcel writes them. Adding, removing or reordering a field on one side only shifts every
 * later value. Apart from the empty constructor there are only getters, so values come from
 * deserialization or from a Parcel.
 */
package com.ralnodor.xg.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A patrol task; taskSource 1 is a regular task, any other value a temporary one. Parcelable
 * because it is passed to the task screens.
 */
public class TaskEntity implements Parcelable {

    private String id;
    private String name;
    private String startdate;
    private String enddate;
    private int status;
    private String statusName;
    private String staffName;
    private int taskSource;
    private String timenum;
    private String endTasktime;
    private int clockAbnormal;
    private String routeids;
    private String address;
    /**
     * Coordinates are strings here, not doubles as in ClockEneity, and nothing in the class parses
     * them.
     */
    private String latitude;
    private String longitude;
    private String content;
    private String describes;
    private String images;
    private String videos;
    private String modifydate;

    public TaskEntity() {
    }

    /**
     * Reads fields in write order: strings with readString, and the three ints (status,
     * taskSource, clockAbnormal) with readInt at their matching positions, for example status as
     * the fifth value.
     */
    protected TaskEntity(Parcel in) {
        id = in.readString();
        name = in.readString();
        startdate = in.readString();
        enddate = in.readString();
        status = in.readInt();
        statusName = in.readString();
        staffName = in.readString();
        taskSource = in.readInt();
        timenum = in.readString();
        endTasktime = in.readString();
        clockAbnormal = in.readInt();
        routeids = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        content = in.readString();
        describes = in.readString();
        images = in.readString();
        videos = in.readString();
        modifydate = in.readString();
    }

    /**
     * Parcel.writeString accepts null, so null fields come back as null after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(startdate);
        dest.writeString(enddate);
        dest.writeInt(status);
        dest.writeString(statusName);
        dest.writeString(staffName);
        dest.writeInt(taskSource);
        dest.writeString(timenum);
        dest.writeString(endTasktime);
        dest.writeInt(clockAbnormal);
        dest.writeString(routeids);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(content);
        dest.writeString(describes);
        dest.writeString(images);
        dest.writeString(videos);
        dest.writeString(modifydate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Creator that the platform uses to rebuild tasks from a Parcel and to allocate arrays of
     * them.
     */
    public static final Creator<TaskEntity> CREATOR = new Creator<TaskEntity>() {
        @Override
        public TaskEntity createFromParcel(Parcel in) {
            return new TaskEntity(in);
        }

        @Override
        public TaskEntity[] newArray(int size) {
            return new TaskEntity[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public String getTimenum() {
        return timenum;
    }

    public String getEndTasktime() {
        return endTasktime;
    }

    public int getClockAbnormal() {
        return clockAbnormal;
    }

    public String getRouteids() {
        return routeids;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getContent() {
        return content;
    }

    public String getDescribes() {
        return describes;
    }

    public String getImages() {
        return images;
    }

    public String getVideos() {
        return videos;
    }

    public String getModifydate() {
        return modifydate;
    }
}
