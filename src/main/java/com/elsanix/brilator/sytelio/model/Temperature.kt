/*
 * Pairs a temperature value with the units string it is given in.
 */
package com.elsanix.brilator.sytelio.model

class Temperature(val value: Double, val units: String)
