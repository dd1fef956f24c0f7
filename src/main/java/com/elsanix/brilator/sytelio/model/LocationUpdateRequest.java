/*
 * Carries an address and its coordinates as eight mutable string fields, each set by its own
 * setter and read back by its getter. With no constructor declared, every field starts null.
 */
package com.elsanix.brilator.sytelio.model;

public final class LocationUpdateRequest {

    private String addressLine1;

    private String addressLine2;

    /**
     * City and state are stored as names only, without the id fields that Address keeps alongside
     * them.
     */
    private String cityName;

    private String country;

    /**
     * Latitude and longitude are Strings here, unlike the Double coordinates in
     * BreezoFavouriteLocation. A caller moving a value between the two must convert it and pick
     * the text format itself; for example, the Double 12.5 could become "12.5".
     */
    private String latitude;

    private String longitude;

    private String postalCode;

    private String stateName;

    public final String getAddressLine1() {
        return this.addressLine1;
    }

    public final String getAddressLine2() {
        return this.addressLine2;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public final void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    /**
     * Stores the text as given, so a non-numeric or empty latitude is accepted without complaint.
     */
    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
