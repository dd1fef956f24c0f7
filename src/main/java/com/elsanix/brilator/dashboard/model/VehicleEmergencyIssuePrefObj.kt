/*
 * Immutable pair of a resolve-clicked flag and a Long update time.
 */
package com.elsanix.brilator.dashboard.model

data class VehicleEmergencyIssuePrefObj(val isResolveClicked: Boolean, val updateTime : Long)
