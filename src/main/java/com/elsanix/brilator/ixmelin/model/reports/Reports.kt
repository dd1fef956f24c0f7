/*
 * Groups a list of Report entries with odometer, total liters, status text and optional error
 * detail.
 */
package com.elsanix.brilator.ixmelin.model.reports

import com.elsanix.brilator.base.model.ErrorDetail

class Reports {
    val errorDetail: ErrorDetail? = null
    var manualExpenseAdded: Boolean = false
    var odometer: Int = 0
    var status: String? = null
    var totalLiters: Double = 0.0
    /**
     * Starts as an empty list, never null.
     */
    var reports: List<Report> = ArrayList()
}
