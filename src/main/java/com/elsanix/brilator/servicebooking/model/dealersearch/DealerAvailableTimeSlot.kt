/*
 * Holds a dealer's bookable slots for each weekday; a day's list is null when it is not given.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch

/**
 * Serializable so it can travel inside a serialized DealerInfo.
 */
data class DealerAvailableTimeSlot(
    val sunday: List<AvailableTimeSlotItem>? = null,
    val saturday: List<AvailableTimeSlotItem>? = null,
    val tuesday: List<AvailableTimeSlotItem>? = null,
    val wednesday: List<AvailableTimeSlotItem>? = null,
    val thursday: List<AvailableTimeSlotItem>? = null,
    val friday: List<AvailableTimeSlotItem>? = null,
    val monday: List<AvailableTimeSlotItem>? = null
) : java.io.Serializable
