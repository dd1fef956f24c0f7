/*
 * Response with advisors, per-date slot groups, a flat slot list, error detail and status, all
 * nullable.
 */
package com.elsanix.brilator.servicebooking.model.timeslots

import com.elsanix.brilator.base.model.ErrorDetail
import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem

import com.squareup.moshi.Json

data class TimeSlotAvailableResponse(
val advisorList: List<AdvisorListItem>?,
    val errorDetail: ErrorDetail?,
val availableSlots: List<AvailableSlotsItem>?,
@Json(name = "availableTimeSlot")
var availableTimeSlot : List<AvailableTimeSlotItem>? = null,
val status: String?
)
