/*
 * Immutable advisor record with value equality, in which every field is required and non-null.
 */
package com.elsanix.brilator.servicebooking.model.timeslots

data class AdvisorListItem  constructor(

    val advisorId: String,

    val gender: Int,

    val profilePicUrl: String,

    val isPicAvailable: String,

    val name: String,

    val designation: String,

    val email: String
)
