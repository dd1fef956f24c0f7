/*
 * Settings payload with average mileage, two monthly budgets, distance and fuel unit type ids and
 * a notification flag. Status is the only var, so callers can set it after construction, and
 * errorDetail defaults to null.
 */
package com.elsanix.brilator.ixmelin.model

import com.elsanix.brilator.base.model.ErrorDetail

class ExpenseSettingsResponse(val averageMileage: Double, val fuelMonthlyBudget: Int, val otherExpenseMonthlyBudget: Int, val distanceUnitTypeId: Int, val fuelUnitTypeId : Int, val isNotificationsEnabled: Boolean, var status: String? = null, val errorDetail: ErrorDetail? = null)
