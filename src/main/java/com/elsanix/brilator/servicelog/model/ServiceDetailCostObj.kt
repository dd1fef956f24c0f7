/*
 * Pairs a label string with a value string; both are required and cannot be reassigned.
 */
package com.elsanix.brilator.servicelog.model

data class ServiceDetailCostObj(
    val label : String,
    val value : String
)
