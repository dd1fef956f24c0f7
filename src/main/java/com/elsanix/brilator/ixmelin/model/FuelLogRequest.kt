/*
 * Paging request that defaults to page 0 with a page size of 100 and no filter; every field is
 * nullable.
 */
package com.elsanix.brilator.ixmelin.model

class FuelLogRequest (
        val pageNo: Int? = 0, val pageSize: Int? = 100, val filter: Filter? = null)
