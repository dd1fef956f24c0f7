// Stand-in for the fused location provider (com.google.android.gms:play-services-location, which needs the Play services app): the settings are met.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
