/*
 * Balance reply whose constructor defaults balance to 0.0 and status, errorDetail and updatedAt to
 * null.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

class TaltazoBalanceResponse (
    var status: String? = null,
    var errorDetail: ErrorDetail? = null,
    var balance: Double = 0.0,
    var updatedAt: String? = null
)
