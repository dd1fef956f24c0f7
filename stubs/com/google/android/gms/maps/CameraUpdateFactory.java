// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): makes camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) { return new CameraUpdate(map -> cameraPosition); }

    /** The highest zoom (at most 21) at which the bounds fit the map less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            int w = map.view.getWidth() - map.paddingLeft - map.paddingRight, h = map.view.getHeight() - map.paddingTop - map.paddingBottom;
            if (map.view.getWidth() == 0 || map.view.getHeight() == 0)
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            double[] sw = Projection.unit(bounds.southwest), ne = Projection.unit(bounds.northeast);
            double world0 = 256.0 * map.density;
            double dx = Math.max(1e-12, ne[0] - sw[0]) * world0, dy = Math.max(1e-12, sw[1] - ne[1]) * world0;
            LatLng center = Projection.fromUnit((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2);
            if (w - 2 * padding <= 0 || h - 2 * padding <= 0)
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): View size is too small after padding is applied.");
            double zoom = Math.log(Math.min((w - 2.0 * padding) / dx, (h - 2.0 * padding) / dy)) / Math.log(2);
            return new CameraPosition(center, (float) Math.max(2, Math.min(21, zoom)), 0, 0);
        });
    }
}
