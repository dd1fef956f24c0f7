/*
 * Carries a vehicle id and a favourite flag as a Gson request body. The JSON keys are fixed by
 * @SerializedName, so renaming the fields leaves the wire format unchanged.
 */
package com.elsanix.brilator.guest.model;

import com.google.gson.annotations.SerializedName;

public final class PreferredVehicleRequest {


    @SerializedName("isFavoriteVehicle")
    private Boolean isFavoriteVehicle;
    @SerializedName("vehicleId")
    private Integer vehicleId;

    /**
     * Takes the id first and the flag second, which is the reverse of the field order. Both are
     * boxed, so either may be null.
     */
    public PreferredVehicleRequest(Integer vehicleId, Boolean isFavoriteVehicle) {
        this.vehicleId = vehicleId;
        this.isFavoriteVehicle = isFavoriteVehicle;
    }

    public final Integer getVehicleId() {
        return this.vehicleId;
    }

    public final Boolean isFavoriteVehicle() {
        return this.isFavoriteVehicle;
    }

    public final void setFavoriteVehicle(Boolean isFavoriteVehicle) {
        this.isFavoriteVehicle = isFavoriteVehicle;
    }

    public final void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
