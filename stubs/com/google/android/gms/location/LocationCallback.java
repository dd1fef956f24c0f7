// Stand-in for the fused location provider (com.google.android.gms:play-services-location, which needs the Play services app): told of new positions.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public LocationCallback() {}

    public void onLocationResult(LocationResult result) {}
}
