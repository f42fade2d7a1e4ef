/*
 * Carries one map marker: a Baidu map SDK LatLng position, a name and a list of info strings, in a
 * class declared Serializable.
 */
package com.ralnodor.xg.bean.entity;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.List;

public class BaiDuMarkEntity implements Serializable {

    private LatLng mPointLatLng;

    private String pointName;

    private List<String> pointInfo;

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

    /**
     * pointInfo has no setter in this class, so this returns null unless the field is filled by
     * some other means.
     */
    public List<String> getPointInfo() {
        return pointInfo;
    }
}
