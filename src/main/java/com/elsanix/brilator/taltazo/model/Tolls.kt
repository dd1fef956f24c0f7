/*
 * Holds one toll plaza as parsed by Gson, with each JSON key bound through @SerializedName.
 */
package com.elsanix.brilator.taltazo.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality compares every field, including the fare list.
 */
data class Tolls(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("highway") val highway: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("fare") val fare: List<Fare>)
