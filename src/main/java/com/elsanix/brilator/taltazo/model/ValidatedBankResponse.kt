/*
 * Carries bank and vehicle details with an optional status and error, and only those two have
 * defaults.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

class ValidatedBankResponse(
    var status: String? = null,
    var bankHandle: String,
    var vehicleId: String,
    var bankName: String,
    var vehicleTypeId: Int,
    var errorDetail: ErrorDetail? = null
)
