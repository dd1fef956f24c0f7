/*
 * Immutable value of icon, label, deeplink and feature id; each may be null.
 */
package com.elsanix.brilator.dashboard.model

data class UtilityObj(
    val icon: Int?,
    val label: Int?,
    val deeplink: String?,
    val featureId: Int?
)
