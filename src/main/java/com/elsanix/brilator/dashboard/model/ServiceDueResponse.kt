/*
 * Gson-mapped reply for a service-due lookup, with each field tied to its JSON key by
 * SerializedName. The due flag is private and is read and written only through isIsServiceDue and
 * setIsServiceDue.
 */
package com.elsanix.brilator.dashboard.model

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

class ServiceDueResponse {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("isServiceDue")
    private var isServiceDue: Boolean? = null

    @SerializedName("serviceTypeId")
    var serviceTypeId: Int? = null

    @SerializedName("pendingBookingDetails")
    var pendingBookingDetails: List<PendingBookingDetailsItem>? = null

    @SerializedName("nextServiceOnKm")
    var nextServiceOnKm: String? = null

    @SerializedName("nextServiceOnDate")
    var nextServiceOnDate: String? = null

    @SerializedName("lastServiceOdometer")
    var lastServiceOdometer: Int = 0

    @SerializedName("errorDetail")
    var errorDetail: ErrorDetail? = null
    /**
     * The !! throws a NullPointerException when the JSON lacked isServiceDue and no setter call
     * was made.
     */
    fun isIsServiceDue(): Boolean {
        return isServiceDue!!
    }

    fun setIsServiceDue(isServiceDue: Boolean) {
        this.isServiceDue = isServiceDue
    }

}
