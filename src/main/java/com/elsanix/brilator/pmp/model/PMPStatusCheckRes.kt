/*
 * Status-check result where status and errorDetail default to 0 and null and may be omitted, but
 * odometer, dealer and case fields must be given.
 */
package com.elsanix.brilator.pmp.model

import com.elsanix.brilator.base.model.ErrorDetail

data class PMPStatusCheckRes(
    var status: Int? = 0,
    var errorDetail: ErrorDetail? = null,
    var odometer: String,
    var dealerName: String,
    var dealerId: String,
    var caseId: String,
)
