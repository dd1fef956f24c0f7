/*
 * Groups the available time slots under one date string.
 */
package com.elsanix.brilator.servicebooking.model.timeslots

import com.elsanix.brilator.servicebooking.model.dealersearch.AvailableTimeSlotItem

data class AvailableSlotsItem(
	val date: String,

	val availableTimeSlot: List<AvailableTimeSlotItem>
)
