/*
 * Immutable value pairing a point count with a tier label and tier type.
 */
package com.elsanix.brilator.dashboard.model

data class TierObject(
    val point: Int,
    val tier: String,
    val tierType : Int)
