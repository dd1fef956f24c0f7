/*
 * Pairs a numeric amount with its unit string, so the Double alone doesn't say what scale it is
 * on.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Concentration(
    val value: Double,
    val units : String
)
