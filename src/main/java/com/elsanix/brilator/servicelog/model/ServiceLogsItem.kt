/*
 * Holds one service log record as mutable fields: booking, dealer, status, cost, date and odometer
 * values, plus invoice and discount lists. Android can pass it through a Parcel. The no-argument
 * constructor leaves each field at its default. The Parcel constructor fills the fields in the
 * exact sequence that writeToParcel emits them, which is not declaration order. CREATOR links
 * unparcelling to that constructor.
 */
package com.elsanix.brilator.servicelog.model

import android.os.Parcel
import android.os.Parcelable
import com.elsanix.brilator.servicelog.model.servicelogdetails.Address
import com.elsanix.brilator.servicelog.model.servicelogdetails.AdvisorDetail
import com.elsanix.brilator.servicelog.model.servicelogdetails.InvoiceDetailsItem

class ServiceLogsItem() : Parcelable {

    /**
     * Reads in writeToParcel's order, not declaration order. Adding a field means putting its read
     * here and its write there at the same position, or every later value shifts. advisorDetail,
     * customerCommentDetail and dealerAddress are neither written nor read, so they come back null
     * after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        bookingSourceId = parcel.readInt()
        bookedTimeSlot = parcel.readString()
        dealerComment = parcel.readString()
        roId = parcel.readString()
        rescheduledDate = parcel.readString()
        serviceTypeId = parcel.readString()
        // Passes InvoiceDetailsItem's companion as the Creator. A list that writeTypedList wrote
        // as null (length -1) comes back as null, not as an empty list.
        invoiceDetails = parcel.createTypedArrayList(InvoiceDetailsItem)
        invoiceDetail = parcel.createTypedArrayList(InvoiceDetailsItem)
        deliveryDate = parcel.readString()
        roStatusId = parcel.readString()
        branchId = parcel.readString()
        // A flag byte comes before the optional int. The value 7 is written as byte 1 then int 7
        // and is read back as 7. Null is written as byte 0 alone, so no int is read here.
        vehicleStatusId = parcel.readByte().toInt().takeIf { it != 0 }?.let { parcel.readInt() }
        dealerName = parcel.readString()
        odometer = parcel.readInt()
        // Reads a plain double, so a cost that was null when written arrives as 0.0.
        serviceCost = parcel.readDouble()
        dealerId = parcel.readString()
        expectedDeliveryDate = parcel.readString()
        rescheduledTime = parcel.readString()
        roOpenDate = parcel.readString()
        partCost = parcel.readDouble()
        bookingId = parcel.readString()
        roClosedDate = parcel.readString()
        lastUpdatedDate = parcel.readString()
        bookingStatusId = parcel.readInt()
        laborCost = parcel.readDouble()
        bookingDate = parcel.readString()
        dealerDescription = parcel.readString()
        serviceDescription = parcel.readString()
        // discount and orderPrice share the ServiceLogDiscount element type but are parceled as
        // two separate lists.
        discount = parcel.createTypedArrayList(ServiceLogDiscount.CREATOR)
        orderPrice = parcel.createTypedArrayList(ServiceLogDiscount.CREATOR)
        totalEstimatedCost = parcel.readString()
    }



    var totalEstimatedCost: String? = null
    var bookingSourceId: Int = 0
    var bookedTimeSlot: String? = null

    var dealerComment: String? = null

    /**
     * The cost fields can be null in memory but are always parceled as doubles.
     */
    var serviceCost: Double?= null

    var partCost: Double? = null

    var laborCost: Double? = null

    var lastUpdatedDate: String? = null

    var advisorDetail: AdvisorDetail? = null

    var dealerId: String? = null

    var customerCommentDetail: String? = null

    var deliveryDate: String? = null

    var expectedDeliveryDate: String? = null

    var roStatusId: String? = null

    var bookingStatusId: Int = 0

    var branchId: String? = null

    var dealerName: String? = null

    var dealerAddress: Address? = null

    var roId: String? = null

    var discount : List<ServiceLogDiscount>? = null

    var orderPrice : List<ServiceLogDiscount>? = null

    var rescheduledDate: String? = null

    var rescheduledTime: String? = null

    var serviceTypeId: String? = null

    var invoiceDetail: List<InvoiceDetailsItem>? = null

    var bookingDate: String? = null

    var bookingId: String? = null

    var dealerDescription: String? = null

    var serviceDescription: String? = null

    /**
     * Unlike the other Int fields, which default to 0 and are written directly, this one needs a
     * presence byte in the parcel.
     */
    var vehicleStatusId: Int? = null

    var invoiceDetails: List<InvoiceDetailsItem>? = null

    var odometer: Int = 0

    var roOpenDate: String? = null

    var roClosedDate: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must match the Parcel constructor step for step. vehicleStatusId is the only field whose
     * write takes a varying number of steps.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookingSourceId)
        dest.writeString(bookedTimeSlot)
        dest.writeString(dealerComment)
        dest.writeString(roId)
        dest.writeString(rescheduledDate)
        dest.writeString(serviceTypeId)
        // Both invoice lists are written separately, in the same order the constructor reads them.
        dest.writeTypedList(invoiceDetails)
        dest.writeTypedList(invoiceDetail)
        dest.writeString(deliveryDate)
        dest.writeString(roStatusId)
        dest.writeString(branchId)
        dest.writeByte(vehicleStatusId?.let { 1.toByte() } ?: 0.toByte()) // Write null status
        vehicleStatusId?.let { dest.writeInt(it) } // Write non-null value if available
        dest.writeString(dealerName)
        dest.writeInt(odometer)
        // A null serviceCost becomes 0.0 here and cannot be told apart from a real zero after
        // unparcelling. The same holds for partCost and laborCost.
        dest.writeDouble(serviceCost ?: 0.0) // Handle null for serviceCost
        dest.writeString(dealerId)
        dest.writeString(expectedDeliveryDate)
        dest.writeString(rescheduledTime)
        dest.writeString(roOpenDate)
        dest.writeDouble(partCost ?: 0.0) // Handle null for partCost
        dest.writeString(bookingId)
        dest.writeString(roClosedDate)
        dest.writeString(lastUpdatedDate)
        dest.writeInt(bookingStatusId)
        dest.writeDouble(laborCost ?: 0.0) // Handle null for laborCost
        dest.writeString(bookingDate)
        dest.writeString(dealerDescription)
        dest.writeString(serviceDescription)
        dest.writeTypedList(discount)
        dest.writeTypedList(orderPrice)
        // Written last, so it is read last. Any field added after it must also be read after it.
        dest.writeString(totalEstimatedCost)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceLogsItem> {
            override fun createFromParcel(parcel: Parcel): ServiceLogsItem {
                return ServiceLogsItem(parcel)
            }

            override fun newArray(size: Int): Array<ServiceLogsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
