/*
 * Optional query filter holding log type ids and a start and end date as strings; every field may
 * be null.
 */
package com.elsanix.brilator.ixmelin.model

data class Filter(val logType: List<Int>?, val startDate: String?, val endDate: String?)
