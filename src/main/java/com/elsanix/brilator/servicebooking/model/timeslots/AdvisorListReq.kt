/*
 * Mutable advisor query over a date range, in which every field defaults to null.
 */
package com.elsanix.brilator.servicebooking.model.timeslots

data class AdvisorListReq constructor(
    var dateTo: String? = null,
    var dateFrom: String? = null,
    var dealerId: String? = null,
    var branchId: String? = null,
    var serviceProductIds: List<String>? = null
) {
    /**
     * Body properties like this one and hashedVehicleId are left out of equals, hashCode, toString
     * and copy.
     */
    var serviceTypeId: String? = null

    var hashedVehicleId: String? = null

}
