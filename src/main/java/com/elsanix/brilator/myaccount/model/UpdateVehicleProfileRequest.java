/*
 * Wraps a single vehicle image URL for a vehicle profile update.
 */
package com.elsanix.brilator.myaccount.model;

public final class UpdateVehicleProfileRequest {
    private String vehicleImageUrl;

    /**
     * This is the only constructor, so an instance always starts with a URL, which may still be
     * null.
     */
    public UpdateVehicleProfileRequest(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }

    public final String getVehicleImageUrl() {
        return vehicleImageUrl;
    }

    public final void setVehicleImageUrl(String vehicleImageUrl) {
        this.vehicleImageUrl = vehicleImageUrl;
    }
}
