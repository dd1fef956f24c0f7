// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a line the map keeps and draws.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    final ShapeLayer layer;
    final PolylineOptions options;

    Polyline(ShapeLayer layer, PolylineOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.points); }
    public void remove() { layer.remove(this); }
}
