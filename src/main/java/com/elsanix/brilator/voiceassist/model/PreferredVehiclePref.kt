/*
 * Holds the name of a preferred vehicle as a mutable property.
 */
package com.elsanix.brilator.voiceassist.model

data class PreferredVehiclePref(
        var prefVehicleName  : String
)
