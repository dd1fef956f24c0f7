/*
 * Carries one stored document and its files through Parcels. The nullable reminder and size use
 * writeValue and readValue, which write a type tag so that null survives the round trip. The file
 * list uses the typed-list calls backed by NcDocumentFileListItem.CREATOR.
 */
package com.elsanix.brilator.document.model

import android.os.Parcel
import android.os.Parcelable

class DocumentDetailItem() : Parcelable {

    var fileList: List<NcDocumentFileListItem> = arrayListOf()

    var expiryDate: String? = null

    var remindMeBefore:Int? = null

    var totalFileSize: Double? = null

    var id: String? = null

    var documentName: String? = null

    constructor(parcel: Parcel) : this() {
        expiryDate = parcel.readString()
        // The as? cast turns a value read back as null into null instead of throwing.
        remindMeBefore =  parcel.readValue(Int::class.java.classLoader) as? Int
        totalFileSize =  parcel.readValue(Double::class.java.classLoader) as? Double
        id = parcel.readString()
        documentName = parcel.readString()
        // If the list is read back as null, it is replaced with an empty list, so fileList is
        // never null after unparceling.
        fileList = parcel.createTypedArrayList(NcDocumentFileListItem.CREATOR) ?: arrayListOf()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
        parcel.writeValue(remindMeBefore)
        parcel.writeValue(totalFileSize)
        parcel.writeString(id)
        parcel.writeString(documentName)
        parcel.writeTypedList(fileList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDetailItem> {
        override fun createFromParcel(parcel: Parcel): DocumentDetailItem {
            return DocumentDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDetailItem?> {
            return arrayOfNulls(size)
        }
    }
}
