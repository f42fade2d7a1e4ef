// Stand-in for the Baidu location SDK LocationClientOption (the real SDK is not served).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean isNeedPoiList;
    boolean openGps;
    String coorType;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    public enum LocationMode {
        Hight_Accuracy
    }

    /** Interval of periodic fixes in ms; below 1000 only one fix per start/requestLocation, as in the SDK. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedLocationPoiList(boolean isNeedPoiList) {
        this.isNeedPoiList = isNeedPoiList;
    }

    /** Whether the GPS provider's fixes are used. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /**
     * Stored only; fixes are never converted to this coordinate type, unlike the SDK.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
