/*
 * Groups a breakdown position: an address, latitude and longitude as strings, a boxed pin code and
 * a state. The constructor fills these in and the setters can change them.
 */
package com.elsanix.brilator.rsa.model;

public final class BreakDownLocation {
    private String address;

    private String latitude;

    private String longitude;

    /**
     * Boxed Integer, so it may hold null, unlike an int.
     */
    private Integer pinCode;

    private String state;

    /**
     * Sets all five fields in the order address, latitude, longitude, pinCode, state. Nothing is
     * validated, so nulls pass straight through.
     */
    public BreakDownLocation(String address, String latitude, String longitude, Integer pinCode, String state) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pinCode = pinCode;
        this.state = state;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final Integer getPinCode() {
        return this.pinCode;
    }

    public final String getState() {
        return this.state;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setPinCode(Integer pinCode) {
        this.pinCode = pinCode;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
