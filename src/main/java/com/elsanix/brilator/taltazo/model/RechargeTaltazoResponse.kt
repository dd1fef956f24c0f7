/*
 * Recharge reply whose ids default to empty strings, amount to zero, and status and errorDetail to
 * null.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

class RechargeTaltazoResponse {
    var errorDetail: ErrorDetail? = null
    var orderAmount: Double = 0.0
    var status: String? = null
    var orderId: String = ""
    var paymentSessionId: String = ""
}
