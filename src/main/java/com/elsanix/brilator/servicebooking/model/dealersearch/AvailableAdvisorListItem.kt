/*
 * Holds one service advisor's details and selection flag, and is Serializable so it can be stored
 * in AvailableTimeSlotItem's advisor list.
 */
package com.elsanix.brilator.servicebooking.model.dealersearch

data class AvailableAdvisorListItem(
    var advisorId: String?,
    var profilePicUrl: String?,
    var name: String?,
    var gender: Int?,
    var designation: String?,
    var isSelected: Boolean?,
    var email: String?,
    var isPicAvailable: Boolean?
) : java.io.Serializable
