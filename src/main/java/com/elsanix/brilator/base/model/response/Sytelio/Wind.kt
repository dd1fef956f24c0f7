/*
 * Pairs an Int direction with a nested Speed that carries its own value and unit.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Wind(
    val direction : Int,
    val speed : Speed
)
