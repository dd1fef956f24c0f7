/*
 * Plain model for one notification that Android can pass between components as a Parcelable.
 * writeToParcel writes the two ints, the four strings, then the two flags as bytes; the Parcel
 * constructor reads them back in that exact order, and CREATOR calls it. Changing the order on one
 * side alone would assign values to the wrong fields.
 */
package com.elsanix.brilator.dashboard.model

import android.os.Parcel
import android.os.Parcelable

class NotificationDataItem() : Parcelable {
    var id: String? = null
    var title: String? = null
    var message: String? = null
    var date: String? = null
    var source = 0
    var alertTypeId = 0
    var read = false
    var connectedNotification = false
        /**
         * Only the Parcel constructor assigns this, so other code can read it but not set it.
         */
        private set

    constructor(parcel: Parcel) : this() {
        // Read in the same order as writeToParcel writes
        source = parcel.readInt()
        alertTypeId = parcel.readInt()
        title = parcel.readString()
        message = parcel.readString()
        date = parcel.readString()
        id = parcel.readString()
        // Any nonzero byte counts as true, matching the 1 or 0 written by writeToParcel.
        read = parcel.readByte().toInt() != 0
        connectedNotification = parcel.readByte().toInt() != 0
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(source)
        parcel.writeInt(alertTypeId)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(date)
        parcel.writeString(id)
        val b = if(read) 1 else 0
        parcel.writeByte(b.toByte())
        val connected = if(connectedNotification) 1 else 0
        parcel.writeByte(connected.toByte())
    }

    /**
     * Android looks up this CREATOR to rebuild items, and arrays of items, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NotificationDataItem> {
        override fun createFromParcel(parcel: Parcel): NotificationDataItem {
            return NotificationDataItem(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
