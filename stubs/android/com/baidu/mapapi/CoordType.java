// Stand-in for the Baidu map SDK coordinate type (the real SDK is not served).
package com.baidu.mapapi;

/**
 * Only BD09LL; the SDK also has GCJ02.
 */
public enum CoordType {
    BD09LL
}
