/*
 * Holds a Double reading with its unit string; as a plain class, equality is by reference.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class FeelsLikeTemperature(
    val value : Double,
    val units : String
)
