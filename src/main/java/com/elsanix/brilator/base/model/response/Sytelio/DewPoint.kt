/*
 * Holds one reading as a Double with a free-form unit string; no conversion happens here.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class DewPoint(
    val value : Double,
    val units : String
)
