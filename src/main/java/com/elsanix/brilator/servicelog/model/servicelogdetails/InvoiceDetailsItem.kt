/*
 * Carries one invoice's number, cancellation flag, date and costs, and can be passed between
 * Android components as a Parcelable. The constructor is also the unparcelling path:
 * CREATOR.createFromParcel hands the parcel in, and the property initializers read it in
 * declaration order. A no-argument call leaves every field null, false or 0.0.
 */
package com.elsanix.brilator.servicelog.model.servicelogdetails

import android.os.Parcel
import android.os.Parcelable

class InvoiceDetailsItem(parcel: Parcel? = null) : Parcelable {

    /**
     * Reads must follow writeToParcel's write order exactly; reordering either side shifts every
     * later value. Without a parcel (the JSON adapter) the properties start empty.
     */
    var invoiceNumber: String? = parcel?.readString()
    /**
     * The flag travels as one byte: writeToParcel stores 1 or 0, and any non-zero byte reads back
     * as true. With no parcel, the && short-circuits, so no byte is read.
     */
    var cancelled: Boolean = parcel != null && parcel.readByte() != 0.toByte()
    var invoiceDate: String? = parcel?.readString()
    /**
     * readDouble returns a non-null Double, so the elvis supplies 0.0 only when there is no
     * parcel.
     */
    var invoiceCost: Double = parcel?.readDouble() ?: 0.0
    var labourCost: String? = parcel?.readString()
    var partCost: String? = parcel?.readString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceNumber)
        parcel.writeByte(if (cancelled) 1 else 0)
        parcel.writeString(invoiceDate)
        parcel.writeDouble(invoiceCost)
        parcel.writeString(labourCost)
        parcel.writeString(partCost)
    }

    companion object CREATOR : Parcelable.Creator<InvoiceDetailsItem> {
        override fun createFromParcel(parcel: Parcel): InvoiceDetailsItem {
            return InvoiceDetailsItem(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
