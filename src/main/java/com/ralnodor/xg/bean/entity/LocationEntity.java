/*
 * Pairs a Baidu location fix with a long timestamp in public fields.
 */
package com.ralnodor.xg.bean.entity;

import com.baidu.location.BDLocation;

public class LocationEntity {

    public long time;

    public BDLocation location;
}
