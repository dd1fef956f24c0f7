/*
 * Gson-mapped onboarding reply; @field:SerializedName tags the backing fields that Gson reads by
 * reflection. Properties are nullable but have no defaults, so Kotlin callers must pass every
 * argument.
 */
package com.elsanix.brilator.login.model

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

data class CustomerOnboardResponse(
    @field:SerializedName("customerId") var customerId: String?,
    @field:SerializedName("phoneNo") var phoneNo: String?,
    @field:SerializedName("verificationStatus") var verificationStatus: Int?,
    @field:SerializedName("customerType") var customerType: Int?,
    @field:SerializedName("realm") var realm: String?,
    @field:SerializedName("status") var status: String?,
    @field:SerializedName("errorDetail") var errorDetail: ErrorDetail?
)
