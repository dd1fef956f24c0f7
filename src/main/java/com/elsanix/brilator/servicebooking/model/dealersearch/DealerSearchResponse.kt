package com.elsanix.brilator.servicebooking.model.dealersearch

import com.elsanix.brilator.base.model.ErrorDetail

/**
 * Every field is non-nullable, so each must be supplied whenever one is constructed.
 */
data class DealerSearchResponse(
    val dealers: List<DealerInfo>,
    val errorDetail: ErrorDetail,
    val status: String
)
