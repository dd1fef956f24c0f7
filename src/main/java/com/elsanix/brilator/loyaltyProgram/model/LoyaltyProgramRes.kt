/*
 * Loyalty program response carrying membership number, masked email and sales and service points
 * as strings. The tier numbers are mutable and nullable, defaulting to null.
 */
package com.elsanix.brilator.loyaltyProgram.model

data class LoyaltyProgramRes(
    val code: String,
    val emailId: String,
    val loyaltyMembershipNo: String,
    val maskEmail: String,
    val message: String,
    val salesPoints: String,
    val servicePoints: String,
    val status: String,
    val statusCode: String,
    var currentTierNo : Int? = null,
    var nextTierValue : Int? = null,
    var nextTierNO : Int? = null
)
