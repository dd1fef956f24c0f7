/*
 * Holds a nullable integer type with its nullable cost, compared by value.
 */
package com.elsanix.brilator.ixmelin.model.reports

data class CostByType(
    var type: Int?,
    var cost: Double?
)
