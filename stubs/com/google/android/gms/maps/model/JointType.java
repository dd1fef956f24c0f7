// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): how polyline segments join.
package com.google.android.gms.maps.model;

public final class JointType {
    public static final int DEFAULT = 0;
    public static final int BEVEL = 1;
    public static final int ROUND = 2;

    private JointType() {}
}
