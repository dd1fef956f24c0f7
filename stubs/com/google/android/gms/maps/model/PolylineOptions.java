// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): what a new line looks like.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    int jointType = JointType.DEFAULT;
    Cap startCap, endCap;

    public PolylineOptions() {}

    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public PolylineOptions addAll(Iterable<LatLng> points) { for (LatLng p : points) this.points.add(p); return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions jointType(int jointType) { this.jointType = jointType; return this; }
    public PolylineOptions startCap(Cap cap) { this.startCap = cap; return this; }
    /**
     * Stored but never drawn apart, whereas the library caps the two ends separately.
     */
    public PolylineOptions endCap(Cap cap) { this.endCap = cap; return this; }
}
