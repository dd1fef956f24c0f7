/*
 * Holds a Double amount with its unit string; Precipitation nests it as its total.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Total(
    val value : Double,
    val units : String
)
