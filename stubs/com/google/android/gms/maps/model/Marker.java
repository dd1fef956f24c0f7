// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a marker the map keeps and draws.
package com.google.android.gms.maps.model;

public final class Marker {
    final ShapeLayer layer;
    LatLng position;
    String title;
    BitmapDescriptor icon;
    boolean visible;
    float rotation, anchorU = 0.5f, anchorV = 1.0f, windowU = 0.5f, windowV = 0.0f;
    Object tag;

    /**
     * Keeps only position, title, icon and visibility, and drops draggable from the options.
     */
    Marker(ShapeLayer layer, MarkerOptions o) {
        this.layer = layer;
        position = o.position;
        title = o.title;
        icon = o.icon;
        visible = o.visible;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public void setRotation(float rotation) { this.rotation = rotation; layer.changed(); }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; layer.changed(); }
    public void setInfoWindowAnchor(float u, float v) { windowU = u; windowV = v; layer.changed(); }
    public void showInfoWindow() { layer.showInfoWindow(this); }
    public void hideInfoWindow() { if (layer.infoWindowMarker == this) layer.showInfoWindow(null); }
    public boolean isInfoWindowShown() { return layer.infoWindowMarker == this; }
    public void remove() { layer.remove(this); }
}
