// Stand-in for the Baidu map SDK Overlay (the real SDK is not served): something added to the map.
package com.baidu.mapapi.map;

/**
 * This stub is empty, unlike the Baidu SDK Overlay, which has remove() and setVisible().
 */
public abstract class Overlay {
}
