/*
 * Describes one pollutant, reusing Baqi for its index and Concentration for its amount.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Pollutants(
    val name : String,
    val displayName : String,
    val fullName : String,
    val isDominant : Boolean,
    val sources : String,
    val effects : String,
    val baqi : Baqi,
    val concentration : Concentration
)
