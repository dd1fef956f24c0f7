/*
 * Paging request in which pageNo defaults to 1 and pageNumber to 100; FuelLogRequest instead
 * starts at page 0.
 */
package com.elsanix.brilator.ixmelin.model

class ReportLogRequest (
        val pageNo: Int = 1,
        val pageNumber: Int = 100,
        val filter: Filter? = null)
