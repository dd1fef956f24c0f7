/*
 * Models one payment record and the toll tag it was made on.
 */
package com.elsanix.brilator.taltazo.model

/**
 * This is a plain class, so instances compare by identity, and every field except the last two
 * must be passed at construction.
 */
class Transaction(
    var id: Long, var paymentId: String?, var paymentStatusId: Int?, var payoutStatusId: Int?, var orderId: String,
    var orderAmount: Double, var transferId: String?, var paymentReferenceId: String?, var payoutReferenceId: String, var isRefund: Boolean,
    var refundStatus: Int?, var refundMessage: String?, var createdAt: String, var updatedAt: String,
    var accountBalance: String? = null, var tagInfo: TagInfo? = null,
)

/** The toll tag a transaction was made on. */
class TagInfo(var category: String?)
