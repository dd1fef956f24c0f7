/*
 * Paged result with a total record count, three cost totals that default to 0.0 and the Expenses
 * list. It also carries a mutable status and an optional error detail.
 */
package com.elsanix.brilator.ixmelin.model

import com.elsanix.brilator.base.model.ErrorDetail

class FuelLogResponse (val totalRecord: Int, val totalCost : Double = 0.0, val totalFuelCost : Double = 0.0, val totalExpenseCost: Double = 0.0, val expenses : List<Expenses>, var status: String? = null, val errorDetail: ErrorDetail? = null)
