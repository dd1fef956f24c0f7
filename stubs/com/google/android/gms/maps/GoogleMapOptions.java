// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): settings for a map made in code.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    CameraPosition camera;
    boolean compassEnabled, mapToolbarEnabled = true, liteMode;

    public GoogleMapOptions() {}

    public GoogleMapOptions compassEnabled(boolean enabled) { compassEnabled = enabled; return this; }
    public GoogleMapOptions mapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; return this; }
    public GoogleMapOptions camera(CameraPosition camera) { this.camera = camera; return this; }
    public GoogleMapOptions liteMode(boolean enabled) { liteMode = enabled; return this; }
}
