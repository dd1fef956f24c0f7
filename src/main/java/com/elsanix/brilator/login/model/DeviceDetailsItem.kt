/*
 * Holds one device entry of a logout response; every field is required and non-null.
 */
package com.elsanix.brilator.login.model

data class DeviceDetailsItem(
	val deviceType: String,

	val logout: Boolean,

	val deviceId: String,

	val deviceName: String,

	val deviceToken: String
)
