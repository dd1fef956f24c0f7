/*
 * Bundles latitude, longitude, located date and vehicle id as text for a save-pin request.
 */
package com.elsanix.brilator.parking.model;

public final class SavePinLocationRequest {

    private String latitude;

    private String locatedDate;

    private String longitude;

    private String vehicleId;

    /**
     * The argument order is latitude, longitude, date, which differs from the field order.
     * vehicleId is not set here and stays null until setVehicleId runs.
     */
    public SavePinLocationRequest(String latitude, String longitude, String locatedDate) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locatedDate = locatedDate;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLocatedDate() {
        return this.locatedDate;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getVehicleId() {
        return this.vehicleId;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLocatedDate(String locatedDate) {
        this.locatedDate = locatedDate;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
