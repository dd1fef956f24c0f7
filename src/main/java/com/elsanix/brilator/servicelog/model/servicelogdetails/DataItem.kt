/*
 * Holds one service-log record: booking, dealer, repair-order, cost and invoice data, as mutable
 * properties that start null or zero until filled in. Four fields are private and reached only
 * through explicit get/set functions. The date and time getters return Any?, so callers must cast
 * the result. The booking-status getter needs a non-null value to have been set first.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails

import com.elsanix.brilator.servicelog.model.ServiceLogDiscount

class DataItem {
    var deliveryDate: String? = null
    var address: Address? = null
    private var lastUpdatedDate: String? = null
    var branchId: String? = null
    var bookingId: String? = null
    var bookingSourceId: Int = 0
    var dealerId: String? = null
    var serviceDescription: String? = null
    var serviceCost: Double = 0.0
    var bookedTimeSlot: String? = null
    var laborCost: Double = 0.0
    var dealerName: String? = null
    var dealerComment: String? = null
    private var bookingStatusId: Int? = null
    private var rescheduledDate: String? = null
    private var rescheduledTime: String? = null
    var odometer: String? = null
    var partCost: Double = 0.0
    var orderPrice: List<ServiceLogDiscount>? = null
    var roOpenDate: String? = null
    var roStatusId: String? = null
    var dealerDescription: String? = null
    var customerCommentDetail: String? = null
    var expectedDeliveryDate: String? = null
    var advisorDetail: AdvisorDetail? = null
    var bookingDate: String? = null
    var roClosedDate: String? = null
    var discount: List<ServiceLogDiscount>? = null
    var roId: String? = null
    var serviceStatus: Int? = null
    var serviceTypeId: String? = null
    var vehicleStatusId: Int = 0

    /**
     * The Int and Int? overloads compile to primitive and boxed JVM parameters, so both can
     * coexist. A non-null argument such as 3 picks this one, and a nullable argument picks the
     * next.
     */
    fun setBookingStatusId(bookingStatusId: Int) {
        this.bookingStatusId = bookingStatusId
    }

    fun setBookingStatusId(bookingStatusId: Int?) {
        this.bookingStatusId = bookingStatusId
    }

    /**
     * Unwraps with !!, so calling this before a non-null status was stored, or after it was set to
     * null, throws NullPointerException.
     */
    fun getBookingStatusId(): Int {
        return bookingStatusId!!
    }

    fun getLastUpdatedDate(): Any? = lastUpdatedDate

    fun setLastUpdatedDate(lastUpdatedDate: String?) {
        this.lastUpdatedDate = lastUpdatedDate
    }

    fun getRescheduledDate(): Any? = rescheduledDate

    fun setRescheduledDate(rescheduledDate: String?) {
        this.rescheduledDate = rescheduledDate
    }

    fun getRescheduledTime(): Any? = rescheduledTime

    fun setRescheduledTime(rescheduledTime: String?) {
        this.rescheduledTime = rescheduledTime
    }

    /**
     * Nothing here keeps this single item in step with the invoiceDetails list; each is set on its
     * own.
     */
    var invoiceDetail: InvoiceDetailsItem? = null

    var invoiceDetails: List<InvoiceDetailsItem>? = null
}
