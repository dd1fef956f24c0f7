/*
 * Request naming a booking, with an optional new date and time.
 */
package com.elsanix.brilator.testdrive.model

data class TestDriveRescheduleReq(
    val bookingId: String,
    val bookingDate: String?,
    val bookingTime: String?
) {
    /**
     * Leaves both date and time null.
     */
    constructor(bookingId: String) : this(bookingId, null, null)
}
