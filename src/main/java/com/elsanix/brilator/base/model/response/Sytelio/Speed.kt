/*
 * Holds a Double speed with its unit string; Wind nests it as its speed.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Speed(
    val value : Double,
    val units : String
)
