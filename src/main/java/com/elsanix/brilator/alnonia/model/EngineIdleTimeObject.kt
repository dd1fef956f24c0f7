/*
 * Holds a timing value, its text form and a mutable selection flag.
 */
package com.elsanix.brilator.alnonia.model

data class EngineIdleTimeObject(
    val timingInLong: Long,
    val timingInMins: String,
    var isSelected: Boolean
)
