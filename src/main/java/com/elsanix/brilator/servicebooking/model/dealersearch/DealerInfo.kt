/*
 * Describes one dealer branch from a dealer search: Gson maps the annotated fields from JSON,
 * while mutable fields such as selection, favourite state and display name can be set by other
 * code.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.servicebooking.model.servicelanding.Address

data class DealerInfo(
    @SerializedName("branchId")
    val branchId: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("dealerName")
    val dealerName: String?,
    @SerializedName("dealerId")
    val dealerId: String?,
    @SerializedName("totalNoOfRating")
    val totalNoOfRating: Int?,
    @SerializedName("avgRating")
    val avgRating: Float?,
    @SerializedName("typeId")
    val typeId: Int?,
    @SerializedName("address")
    var address: Address?,
    var purchaseHorizon: String? = null,
    @Transient var dealerSearchLatLong: LatLng? = null,
    var fullAddress: String? = null,
    var displayName : String? = null,
    var favoriteDealer : Boolean = false,
    var availableTimeSlot: DealerAvailableTimeSlot? = null,
    var isSelected: Boolean? = false
) : java.io.Serializable
