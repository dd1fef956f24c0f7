// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): the end of a polyline.
package com.google.android.gms.maps.model;

public class Cap {
    Cap() {}
}
