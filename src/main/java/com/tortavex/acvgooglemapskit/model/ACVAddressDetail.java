/*
 * Mutable holder for one resolved place. Callers fill it through setters and read it back through
 * getters. The fields come in two groups that are set on their own: city, state and country, and
 * the m-prefixed parts from a geocoder. Nothing in the class derives one group from the other or
 * keeps them in step, so a caller that fills only one group leaves the other null. Latitude and
 * longitude are primitive doubles, so they never hold null.
 */
package com.tortavex.acvgooglemapskit.model;

/**
 * A resolved place: the one-line address, name and place id, the coordinates, and the address parts
 * a geocoder gives (thoroughfare, sub-locality, locality, sub-admin and admin area, postal code,
 * country). Parts the source did not give stay null.
 */
public class ACVAddressDetail {
    private String address;
    private String name;
    private String placeId;
    private String city;
    private String state;
    private String country;
    /**
     * Latitude and longitude default to 0.0 when never set, so an unset point cannot be told from
     * a real point at 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * These parts are stored apart from city, state and country; setting mLocality, for example,
     * leaves city unchanged.
     */
    private String mThoroughfare;
    private String mSubLocality;
    private String mLocality;
    private String mSubAdminArea;
    private String mAdminArea;
    private String postalCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * The accessors keep the m in their names, as in getmThoroughfare and setmLocality, so callers
     * must use those exact spellings.
     */
    public String getmThoroughfare() {
        return mThoroughfare;
    }

    public void setmThoroughfare(String thoroughfare) {
        this.mThoroughfare = thoroughfare;
    }

    public String getmSubLocality() {
        return mSubLocality;
    }

    public void setmSubLocality(String subLocality) {
        this.mSubLocality = subLocality;
    }

    public String getmLocality() {
        return mLocality;
    }

    public void setmLocality(String locality) {
        this.mLocality = locality;
    }

    public String getmSubAdminArea() {
        return mSubAdminArea;
    }

    public void setmSubAdminArea(String subAdminArea) {
        this.mSubAdminArea = subAdminArea;
    }

    public String getmAdminArea() {
        return mAdminArea;
    }

    public void setmAdminArea(String adminArea) {
        this.mAdminArea = adminArea;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
