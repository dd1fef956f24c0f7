// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): a camera move, worked out against the map's size when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) { this.move = move; }
}
