/*
 * Carries two vehicle identifiers, a hashed vehicle id and a VIN, as mutable strings. Either may
 * be left null, and the class does not check that the two refer to the same vehicle.
 */
package com.elsanix.brilator.servicebooking.model.servicelanding;

public final class BookingDetailRequest {

    private String hashedVehicleId;
    private String vinNumber;

    public final String getHashedVehicleId() {
        return this.hashedVehicleId;
    }

    public final String getVinNumber() {
        return this.vinNumber;
    }

    public final void setHashedVehicleId(String hashedVehicleId) {
        this.hashedVehicleId = hashedVehicleId;
    }

    public final void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }
}
