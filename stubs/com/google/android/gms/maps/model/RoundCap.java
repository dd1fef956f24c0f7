// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a round polyline end.
package com.google.android.gms.maps.model;

public final class RoundCap extends Cap {
    public RoundCap() {}
}
