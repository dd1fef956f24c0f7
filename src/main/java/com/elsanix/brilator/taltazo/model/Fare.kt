/*
 * Immutable fares per vehicle type; explicit Gson keys keep the JSON mapping fixed if properties
 * get renamed.
 */
package com.elsanix.brilator.taltazo.model

import com.google.gson.annotations.SerializedName

data class Fare(
    @SerializedName("vehicleType")
		val vehicleType: Int,
    @SerializedName("single")
		val single: Double,
    @SerializedName("doubleFare")
		val doubleFare: Double,
    @SerializedName("monthlyPass")
		val monthlyPass: Double
)
