// Stand-in for the fused location provider (com.google.android.gms:play-services-location, which needs the Play services app): hands out clients that answer from the device's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) { return new FusedLocationProviderClient(context); }

    public static SettingsClient getSettingsClient(Context context) { return new SettingsClient(context); }
}
