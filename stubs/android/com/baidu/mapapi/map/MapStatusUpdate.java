// Stand-in for the Baidu map SDK MapStatusUpdate (the real SDK is not served): a change of map status or a box to show.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    public final MapStatus status;
    public final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status.mergeInto(current);
        }
        // Recentres only; the SDK also zooms to fit the box.
        return new MapStatus(current.zoom, bounds.getCenter(), current.overlook);
    }
}
