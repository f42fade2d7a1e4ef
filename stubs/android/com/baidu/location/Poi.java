// Stand-in for the Baidu location SDK Poi (the real SDK is not served): a named place near a fix.
package com.baidu.location;

/**
 * No id or rank here, unlike the SDK's Poi.
 */
public class Poi {
    private final String mName;
    private final String mAddr;

    Poi(String name, String addr) {
        mName = name;
        mAddr = addr;
    }

    public String getName() {
        return mName;
    }

    public String getAddr() {
        return mAddr;
    }
}
