/*
 * Holds the values of a booking request; without SerializedName annotations, each field would
 * serialize under its property name.
 */
package com.elsanix.brilator.testdrive.model

data class TDBookRequest(
        val branchCode: String,
        val bookingDate: String,
        val bookingTime: String,
        val modelCode: String,
        val bookingTypeId: String,
        val city: String,
        val purchasehorizon: String,
        val title: String,
        val documents: List<String>
)
