package com.ralnodor.xg.bean.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;

/**
 * Pairs a Baidu map coordinate with a display name; both stay null until set.
 */
public class BaiDuMarkEntity implements Serializable {

    private LatLng mPointLatLng;

    private String pointName;

    public LatLng getPointLatLng() {
        return mPointLatLng;
    }

    public void setPointLatLng(LatLng mPointLatLng) {
        this.mPointLatLng = mPointLatLng;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
