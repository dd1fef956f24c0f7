/*
 * Holds one dealer as Gson reads it from JSON. Each constructor field gets its JSON key from its
 * annotation, and availableTimeSlot, lacking one, uses its property name.
 */
package com.elsanix.brilator.testdrive.model

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerAvailableTimeSlot

data class DealerInfo(
        @field:SerializedName("address") val address: Address,
        @field:SerializedName("dealerId") val dealerId: String,
        @field:SerializedName("purchaseHorizon") val purchaseHorizon: String,
        @field:SerializedName("name") val name: String,
        @field:SerializedName("branchId") val branchId: String,
        var availableTimeSlot: DealerAvailableTimeSlot? = null
) {
    /**
     * Because it is declared in the class body, equals, hashCode, toString and copy ignore it; it
     * starts null.
     */
    var displayName: String? = null

    var fullAddress: String? = null
}
