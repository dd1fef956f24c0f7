// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a circle (centre and radius in metres) the map keeps and draws.
package com.google.android.gms.maps.model;

public final class Circle {
    final ShapeLayer layer;
    final CircleOptions options;
    Object tag;

    Circle(ShapeLayer layer, CircleOptions options) {
        this.layer = layer;
        this.options = options;
    }

    public LatLng getCenter() { return options.center; }
    public double getRadius() { return options.radius; }
    public void setTag(Object tag) { this.tag = tag; }
    public Object getTag() { return tag; }
    public void remove() { layer.remove(this); }
}
