/*
 * Holds one hashed vehicle id, kept private with no accessor.
 */
package com.elsanix.brilator.dashboard.model

class ServiceDueRequest(private val hashedVehicleId : String)
