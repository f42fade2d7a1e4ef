/*
 * Read-only record of one punch point, with its place, coordinates, punch time and the four status
 * codes. There are no setters, so only reflective deserialization or the Java defaults (null, 0,
 * 0.0) fill the fields.
 */
package com.ralnodor.xg.bean.entity;

/**
 * A punch point of a task: status 0 not punched, scope 1 out of range, late 2 late, exact 1
 * ordered punching.
 */
public class ClockEneity {

    private String id;
    private String pointId;
    private String name;
    /**
     * Coordinates are doubles here, while TaskEntity keeps its coordinates as strings.
     */
    private double latitude;
    private double longitude;
    /**
     * The int flags read 0 when a response leaves them out, which the existing meaning maps to
     * "not punched".
     */
    private int status;
    private int scope;
    private int late;
    private int exact;
    private String clockin_way;
    private String clockTime;

    public String getId() {
        return id;
    }

    public String getPointId() {
        return pointId;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getStatus() {
        return status;
    }

    public int getScope() {
        return scope;
    }

    public int getLate() {
        return late;
    }

    public int getExact() {
        return exact;
    }

    public String getClockin_way() {
        return clockin_way;
    }

    public String getClockTime() {
        return clockTime;
    }
}
