/*
 * Booking request carrying the hashed vehicle id, dealer id and mileage as text.
 */
package com.elsanix.brilator.pmp.model

data class PMPBookingRequest(
    val hashedVehicleId: String,
    val dealerId: String,
    val mileage: String
) {

    /**
     * Declared in the class body, so it is always true and is left out of equals, hashCode, copy
     * and toString.
     */
    val tcStatus = true
}
