/*
 * Coupon record with text dates, kilometer and tolerance, and an integer status; only
 * expirationDate and kilometer can be reassigned.
 */
package com.elsanix.brilator.pmp.model

data class Coupon(
    var expirationDate: String,
    val id: String,
    var kilometer: String,
    val status: Int,
    val tolerance: String,
    val validFrom: String,
    val validTo: String,
    val reason: String
    )
