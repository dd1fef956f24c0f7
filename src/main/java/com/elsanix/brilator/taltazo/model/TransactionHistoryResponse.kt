/*
 * Wraps a list of transactions with an optional error and status, and each field has a default.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

class TransactionHistoryResponse(
    var transactions: List<Transaction> = mutableListOf(),
    var errorDetail: ErrorDetail ? = null,
    val status: String? = null
)
