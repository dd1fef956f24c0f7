/*
 * Holds a Double reading with its unit string, as a plain class with reference equality.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Pressure(
    val value : Double,
    val units : String
)
