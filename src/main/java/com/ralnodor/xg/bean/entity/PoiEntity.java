/*
 * Holds a picked place's name, address and coordinates, and flattens them into a Parcel so the
 * place can move between screens. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.ralnodor.xg.bean.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * A place picked in LocationSelectActivity and returned to the event report.
 */
public class PoiEntity extends SelectEntity implements Parcelable {

    private String name;
    private String address;
    private LatLng latLng;

    public PoiEntity() {
    }

    protected PoiEntity(Parcel in) {
        name = in.readString();
        address = in.readString();
        // A presence byte comes before the coordinates, so a null latLng round-trips as null
        // instead of becoming 0,0.
        if (in.readByte() != 0) {
            // Latitude is read before longitude, matching the write order, because Java evaluates
            // arguments from left to right.
            latLng = new LatLng(in.readDouble(), in.readDouble());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        // Writes 1 and then two doubles when latLng is set, or only 0 otherwise; the reading
        // constructor depends on this flag.
        dest.writeByte((byte) (latLng != null ? 1 : 0));
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<PoiEntity> CREATOR = new Creator<PoiEntity>() {
        @Override
        public PoiEntity createFromParcel(Parcel in) {
            return new PoiEntity(in);
        }

        @Override
        public PoiEntity[] newArray(int size) {
            return new PoiEntity[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
