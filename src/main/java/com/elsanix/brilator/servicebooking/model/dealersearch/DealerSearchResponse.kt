package com.elsanix.brilator.servicebooking.model.dealersearch

import com.elsanix.brilator.base.model.ErrorDetail

/**
 * dealers and status must be supplied; errorDetail comes only with a failure.
 */
data class DealerSearchResponse(
    val dealers: List<DealerInfo>,
    val errorDetail: ErrorDetail?,
    val status: String
)
