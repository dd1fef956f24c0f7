/*
 * Gson-mapped reply to a test-drive order history query: the bookings, an optional error detail, a
 * total record count and a status string.
 */
package com.elsanix.brilator.testdrive.model

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

data class TDOrderHistoryResponse(
    @SerializedName("bookingHistory")
    val bookingHistory: List<BookingInfo>,
    @SerializedName("errorDetail")
    val errorDetail: ErrorDetail?,
    @SerializedName("totalRecord")
    val totalRecord: Int,
    @SerializedName("status")
    val status: String
)
