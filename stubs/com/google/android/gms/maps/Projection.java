// Stand-in for Google Maps (com.google.android.gms:play-services-maps, which draws only through the Play services app): turns points into screen pixels and back (Web Mercator; a world 256 dp wide at zoom 0).
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final double worldSize, centerX, centerY, screenX, screenY;

    Projection(CameraPosition camera, float density, double screenX, double screenY) {
        worldSize = 256.0 * density * Math.pow(2, camera.zoom);
        this.screenX = screenX;
        this.screenY = screenY;
        double[] c = world(camera.target);
        centerX = c[0];
        centerY = c[1];
    }

    /** The point as fractions (0..1) of the world's width and height. */
    static double[] unit(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, p.latitude))));
        return new double[]{(p.longitude + 180.0) / 360.0, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }

    static LatLng fromUnit(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360.0 - 180.0);
    }

    private double[] world(LatLng p) {
        double[] u = unit(p);
        return new double[]{u[0] * worldSize, u[1] * worldSize};
    }

    public Point toScreenLocation(LatLng location) {
        double[] w = world(location);
        return new Point((int) Math.round(w[0] - centerX + screenX), (int) Math.round(w[1] - centerY + screenY));
    }

    public LatLng fromScreenLocation(Point point) {
        return fromUnit((point.x - screenX + centerX) / worldSize, (point.y - screenY + centerY) / worldSize);
    }
}
