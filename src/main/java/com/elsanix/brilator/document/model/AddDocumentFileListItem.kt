/*
 * Describes one file attached to a document being added, and lets it travel in a Parcel. Instances
 * come either from the five-argument constructor or from the parcel constructor, which reads the
 * fields in the same order that writeToParcel writes them.
 */
package com.elsanix.brilator.document.model

import android.os.Parcel
import android.os.Parcelable

class AddDocumentFileListItem() : Parcelable {
    var fileName: String? = null

    var fileSize: Double? = null

    var documentURL: String? = null

    var id: Int? = null

    var fileType: Int? = null

    constructor(parcel: Parcel) : this() {
        fileName = parcel.readString()
        fileSize = parcel.readDouble()
        documentURL = parcel.readString()
        id = parcel.readInt()
        fileType = parcel.readInt()
    }

    constructor(fileName: String?, fileSize: Double?, documentURL: String?, id: Int?, fileType: Int?) : this() {
        this.fileName = fileName
        this.fileSize = fileSize
        this.documentURL = documentURL
        this.id = id
        this.fileType = fileType
    }

    /**
     * fileSize, id and fileType are written with !!, so each must be filled in first, and all
     * three come back non-null after reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeDouble(fileSize!!)
        dest.writeString(documentURL)
        dest.writeInt(id!!)
        dest.writeInt(fileType!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddDocumentFileListItem> {
        override fun createFromParcel(parcel: Parcel): AddDocumentFileListItem {
            return AddDocumentFileListItem(parcel)
        }

        override fun newArray(size: Int): Array<AddDocumentFileListItem?> {
            return arrayOfNulls(size)
        }
    }
}
