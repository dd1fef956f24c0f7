/*
 * Wraps a list of DeviceDetailInput entries as the payload of a logout request.
 */
package com.elsanix.brilator.login.model

data class LogoutRequest(
    val deviceDetails: List<DeviceDetailInput>
)
