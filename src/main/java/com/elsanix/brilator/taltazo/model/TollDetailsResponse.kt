/*
 * Toll list reply with optional status and error detail, compared by value.
 */
package com.elsanix.brilator.taltazo.model

import com.elsanix.brilator.base.model.ErrorDetail

data class TollDetailsResponse(
    val tolls: List<Tolls>,
    var status: String? = null,
    val errorDetail: ErrorDetail? = null
)
