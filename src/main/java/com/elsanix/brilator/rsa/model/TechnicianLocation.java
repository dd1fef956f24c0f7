package com.elsanix.brilator.rsa.model;

/** Where the assigned technician is, as the case status reports it. */
public final class TechnicianLocation {
    private Double latitude;
    private Double longitude;

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }
}
