// Stand-in for the Baidu map SDK initializer (the real SDK is not served); keeps the app context and coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context sContext;
    static CoordType sCoordType = CoordType.BD09LL;

    /**
     * Only keeps the context; the SDK also verifies the key.
     */
    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }

    public static Context getContext() {
        return sContext;
    }
}
