// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): the map's controls and gestures; the stand-in draws the my-location button and honours the scroll gesture.
package com.google.android.gms.maps;

public final class UiSettings {
    private final Runnable onChange;
    boolean compass, mapToolbar = true, myLocationButton = true, zoomControls, scrollGestures = true, zoomGestures = true;

    UiSettings(Runnable onChange) { this.onChange = onChange; }

    public void setAllGesturesEnabled(boolean enabled) { scrollGestures = enabled; zoomGestures = enabled; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; onChange.run(); }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoomGestures = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
}
