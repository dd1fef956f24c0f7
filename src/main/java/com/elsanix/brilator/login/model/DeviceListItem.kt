/*
 * Describes one device with nullable fields; active, lastUpdatedDate and isSelected are mutable,
 * and isSelected starts false unless passed.
 */
package com.elsanix.brilator.login.model

data class DeviceListItem(
		val deviceType: String?,
		var active: Boolean?,
		var lastUpdatedDate: String?,

		val deviceId: String?,
		val deviceName: String?,

		var isSelected: Boolean = false // Initialized to false


)
