package com.tortavex.acvgooglemapskit.model.direction_model;

/** A point of a directions response: "lat" and "lng" in degrees. */
public class Location {
    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
