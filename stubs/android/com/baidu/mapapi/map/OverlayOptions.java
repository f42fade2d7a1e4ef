// Stand-in for the Baidu map SDK OverlayOptions (the real SDK is not served): describes an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
