// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a marker icon, a bitmap or a default pin of one hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;
    final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }
}
