/*
 * Request body shared by registration and OTP resend; fields not needed stay null.
 */
package com.elsanix.brilator.loyaltyProgram.model

data class LoyaltyProgramReq(
    val emailId : String?,
    val govtId : String?,
    val licenceURL : String?,
    val otp : String?
)
