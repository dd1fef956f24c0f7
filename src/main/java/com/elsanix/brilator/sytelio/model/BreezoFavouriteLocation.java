/*
 * Holds one saved place with its address, coordinates and weather text. Every value is fixed by
 * the constructor except city, which is the only field with a setter.
 */
package com.elsanix.brilator.sytelio.model;

public final class BreezoFavouriteLocation {

    private final String address;

    private String city;

    /**
     * Boxed Double, so a coordinate can be null, and unboxing it into a double would then throw
     * NullPointerException.
     */
    private final Double latitude;

    private final Double longitude;

    private final String temperature;

    private final String climateSummary;

    /**
     * Stores each argument as given, with no null checks and no range check on latitude or
     * longitude.
     */
    public BreezoFavouriteLocation(String address, String city, Double latitude, Double longitude, String temperature,
            String climateSummary) {
        this.address = address;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.temperature = temperature;
        this.climateSummary = climateSummary;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getClimateSummary() {
        return this.climateSummary;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getTemperature() {
        return this.temperature;
    }

    /**
     * The only mutator. It replaces the city after construction while address keeps its original
     * text.
     */
    public final void setCity(String city) {
        this.city = city;
    }
}
