// Stand-in for the Baidu map SDK LogoPosition (the real SDK is not served; the constant keeps the SDK's spelling).
package com.baidu.mapapi.map;

/**
 * The SDK's enum has more positions.
 */
public enum LogoPosition {
    logoPostionRightTop
}
