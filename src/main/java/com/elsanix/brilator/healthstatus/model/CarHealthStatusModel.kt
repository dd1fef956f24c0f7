package com.elsanix.brilator.healthstatus.model

/**
 * Represents a car health status item.
 * @property id The identifier of the car health status.
 * @property displayName The display name of the car health status.
 */
class CarHealthStatusModel(var id: Int,var displayName: String)
