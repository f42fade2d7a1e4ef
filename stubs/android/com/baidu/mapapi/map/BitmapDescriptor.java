// Stand-in for the Baidu map SDK BitmapDescriptor (the real SDK is not served): the bitmap of a marker or location icon.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
