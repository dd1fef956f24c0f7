/*
 * Immutable device input pairing a device id with a permanent-logout flag; both required.
 */
package com.elsanix.brilator.login.model

data class DeviceDetailInput(
    val isPermanentLogout: Boolean,
    val deviceId: String
)
