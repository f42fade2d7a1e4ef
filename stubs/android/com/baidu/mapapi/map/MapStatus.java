// Stand-in for the Baidu map SDK MapStatus (the real SDK is not served): zoom, centre and tilt; unset parts are NaN/null.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Lacks the SDK's rotation and screen target.
 */
public class MapStatus {
    public final float zoom;
    public final LatLng target;
    public final float overlook;

    MapStatus(float zoom, LatLng target, float overlook) {
        this.zoom = zoom;
        this.target = target;
        this.overlook = overlook;
    }

    MapStatus mergeInto(MapStatus current) {
        return new MapStatus(Float.isNaN(zoom) ? current.zoom : zoom,
                target == null ? current.target : target,
                Float.isNaN(overlook) ? current.overlook : overlook);
    }

    public static final class Builder {
        private float zoom = Float.NaN;
        private LatLng target;
        private float overlook = Float.NaN;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom, target, overlook);
        }
    }
}
