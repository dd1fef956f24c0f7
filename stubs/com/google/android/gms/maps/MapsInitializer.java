// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): nothing to load here; answers success (0).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static synchronized int initialize(Context context) { return 0; }
}
