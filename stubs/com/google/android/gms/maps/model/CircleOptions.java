// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): what a new circle looks like.
package com.google.android.gms.maps.model;

public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor, strokeColor = 0xff000000;
    float strokeWidth = 10f;

    public CircleOptions() {}

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions fillColor(int color) { this.fillColor = color; return this; }
    public CircleOptions strokeColor(int color) { this.strokeColor = color; return this; }
    public CircleOptions strokeWidth(float width) { this.strokeWidth = width; return this; }
}
