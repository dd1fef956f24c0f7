/*
 * Has the same fields as Baqi but is a separate type, so one can't be passed where the other is
 * expected.
 */
package com.elsanix.brilator.base.model.response.Sytelio

class LocalAQI(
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
