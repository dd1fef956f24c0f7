/*
 * Holds the data for a document being added (expiry, reminder lead, type, total size, name,
 * category and its files) and passes it between Android components as a Parcelable. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so any field that
 * is added, removed or reordered must change in both methods together. CREATOR is what the
 * platform calls to rebuild instances and arrays.
 */
package com.elsanix.brilator.document.model

import android.os.Parcel
import android.os.Parcelable

class AddDocumentDetailItem() : Parcelable {
    var expiryDate: String? = null

    var remindMeBefore:Int? = null

    var documentTypeID: String? = null

    var totalFileSize: Double? = null

    var id: String? = null

    var documentName: String? = null

    var fileList: List<AddDocumentFileListItem> = arrayListOf()

    var categoryID: Int = 0

    constructor(parcel: Parcel) : this() {
        expiryDate = parcel.readString()
        remindMeBefore = parcel.readInt()
        documentTypeID = parcel.readString()
        totalFileSize = parcel.readDouble()
        id = parcel.readString()
        documentName = parcel.readString()
        parcel.readList(fileList , NcDocumentFileListItem::class.java.classLoader)
        categoryID = parcel.readInt()
    }

    /**
     * remindMeBefore and totalFileSize are unwrapped with !!, so both must be set before this item
     * is parceled.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
        parcel.writeInt(remindMeBefore!!)
        parcel.writeString(documentTypeID)
        parcel.writeDouble(totalFileSize!!)
        parcel.writeString(id)
        parcel.writeString(documentName)
        parcel.writeList(fileList)
        parcel.writeInt(categoryID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddDocumentDetailItem> {
        override fun createFromParcel(parcel: Parcel): AddDocumentDetailItem {
            return AddDocumentDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<AddDocumentDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
