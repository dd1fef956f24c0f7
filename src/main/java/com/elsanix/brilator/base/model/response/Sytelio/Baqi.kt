/*
 * Holds one index reading as a number, a display string, a color string and a description, with
 * bestValue and worstValue bounds.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class Baqi(
    val aqiCode : String,
    val displayName : String,
    val aqiValue : Int,
    val aqiDisplayValue : String,
    val colorCode : String,
    val description : String,
    val bestValue : Int,
    val worstValue : Int,
    val partitionCount : Int
)
