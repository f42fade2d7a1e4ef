// Stand-in for the Baidu map SDK UiSettings (the real SDK is not served).
package com.baidu.mapapi.map;

public class UiSettings {
    public boolean compassEnabled = true;

    UiSettings() {
    }

    /**
     * This stub only stores the flag, while the SDK shows or hides the compass.
     */
    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }
}
