package com.tortavex.acvgooglemapskit.model.direction_model;

/**
 * A latitude/longitude pair in degrees. Two points are equal when both coordinates are equal.
 */
public class ACVLatLng {
    public double lat;
    public double lng;

    public ACVLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ACVLatLng && Double.compare(((ACVLatLng) o).lat, lat) == 0 && Double.compare(((ACVLatLng) o).lng, lng) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(lat) + Double.hashCode(lng);
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
