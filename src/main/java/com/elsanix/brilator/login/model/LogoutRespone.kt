/*
 * Pairs a list of device entries with an error detail and a status string; no field is nullable.
 */
package com.elsanix.brilator.login.model

import com.elsanix.brilator.base.model.ErrorDetail

data class LogoutRespone(
	val deviceDetails: List<DeviceDetailsItem>,
	val errorDetail: ErrorDetail,
	val status: String
)
