/*
 * Moshi-mapped payload holding an optional list of feature ids and menu items.
 */
package com.elsanix.brilator.dashboard.model

import com.squareup.moshi.Json as i_2

data class OwnerDashboardFCMData(
    @i_2(name = "newFeatureList") val newFeatureList : List<Int>? = null,
    @i_2(name = "menu") val menu : List<MenuItem>? = null,
)
