/*
 * Describes one file of a stored document. It adds an upload state, an upload id and a selection
 * flag to the basic file fields, and parcels all of them except the flag in a fixed order.
 */
package com.elsanix.brilator.document.model

import android.os.Parcel
import android.os.Parcelable

class NcDocumentFileListItem() : Parcelable {

    var uploadingState = 0

    var fileName: String? = null

    var fileSize: Double? = null

    var documentURL: String? = null

    var id: Int? = null

    var fileType: Int? = null

    var isSelected = false
    var s3uploadId:Long = 0L

    /**
     * isSelected is not written to the parcel, so every unparceled item starts unselected.
     */
    constructor(parcel: Parcel) : this() {
        fileName = parcel.readString()
        fileSize = parcel.readDouble()
        documentURL = parcel.readString()
        id = parcel.readInt()
        fileType = parcel.readInt()
        s3uploadId = parcel.readLong()
        uploadingState = parcel.readInt()
        isSelected = false
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        // Always write a value so the layout matches what the parcel constructor reads
        dest.writeDouble(fileSize ?: 0.0)
        dest.writeString(documentURL)
        // A null id or fileType is written as 0 and fileSize as 0.0, so after reading, a former
        // null cannot be told apart from a real zero.
        dest.writeInt(id ?: 0)
        dest.writeInt(fileType ?: 0)
        dest.writeLong(s3uploadId)
        dest.writeInt(uploadingState)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NcDocumentFileListItem> {
        override fun createFromParcel(parcel: Parcel): NcDocumentFileListItem {
            return NcDocumentFileListItem(parcel)
        }

        override fun newArray(size: Int): Array<NcDocumentFileListItem?> {
            return arrayOfNulls(size)
        }
    }
}
