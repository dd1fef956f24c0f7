/*
 * Describes one bookable time window with its available advisors; isPicAvailable defaults to false
 * when the constructor is not given it.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch

data class AvailableTimeSlotItem(
    val isAvailable: Boolean?,
    val startTime: String?,
    val endTime: String?,
    val availableAdvisorList: List<AvailableAdvisorListItem>?,
    var isSelected: Boolean?,
    var isPicAvailable: Boolean? = false
) : java.io.Serializable
