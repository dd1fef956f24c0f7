/*
 * Pairs an Int probability with a Total amount; the probability's range isn't checked here.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Precipitation(
    val probability : Int,
    val total : Total
)
