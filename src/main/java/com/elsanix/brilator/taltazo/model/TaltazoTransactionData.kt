/*
 * Mutable transaction record with payment, payout and refund fields, all defaulted.
 */
package com.elsanix.brilator.taltazo.model

class TaltazoTransactionData {
    var id: Long = 0
    /**
     * JvmName makes Java see getIsRefund/setIsRefund rather than the default isRefund/setRefund
     * accessors.
     */
    @get:JvmName("getIsRefund")
    @set:JvmName("setIsRefund")
    var isRefund: Boolean = false
    var orderAmount: Double = 0.toDouble()
    var paymentStatusId: Int = 0
    var payoutStatusId: Int = 0
    var paymentId: String = ""
    var orderId: String = ""
    var referenceId: String = ""
    var payoutReferenceId: String = ""
    var refundStatus: String = ""
    var refundMessage: String = ""
    var createdAt: String = ""
    var updatedAt: String = ""
}
