/*
 * Holds one device id, which is non-null and must always be supplied.
 */
package com.elsanix.brilator.login.model

data class TempSessData(
	val deviceId: String
)
