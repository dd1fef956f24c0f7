/*
 * One fuel entry: a nullable Int dateTime, a litre quantity and an amount that defaults to 0.0.
 */
package com.elsanix.brilator.ixmelin.model

class FuelType (val dateTime: Int? , val litre: Double , val amount: Double = 0.0)
