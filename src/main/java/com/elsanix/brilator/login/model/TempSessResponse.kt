/*
 * Response body pairing an error detail with a status string.
 */
package com.elsanix.brilator.login.model

import com.elsanix.brilator.base.model.ErrorDetail

data class TempSessResponse(
    val errorDetail: ErrorDetail,
    val status: String
)
