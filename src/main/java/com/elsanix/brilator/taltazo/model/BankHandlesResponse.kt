/*
 * Carries a list of Bank records plus an optional error detail and status.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

class BankHandlesResponse (
    var bankHandles: List<Bank>,
    var errorDetail: ErrorDetail? = null,
    val status: String? = null
)
