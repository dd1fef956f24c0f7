/*
 * Describes a booking reply read by Gson. Each property takes the JSON key named in its
 * annotation, and the nested dealerInfo object decodes as DealerInfo.
 */
package com.elsanix.brilator.testdrive.model

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

data class TDBookingResponse(
        @SerializedName("errorDetail") var errorDetail: ErrorDetail?,
        @SerializedName("bookingDate") var bookingDate: String,
        @SerializedName("id") var id: String,
        @SerializedName("bookingType") var bookingType: Int,
        @SerializedName("bookingTime") var bookingTime: String,
        @SerializedName("status") var status: Int,
        @SerializedName("modelName") var modelName: String,
        @SerializedName("modelCode") var modelCode: String,
        @SerializedName("email") var email: String,
        @SerializedName("title") var title: String,
        @SerializedName("city") var city: String,
        @SerializedName("dealerInfo") var dealerInfo: DealerInfo
)
