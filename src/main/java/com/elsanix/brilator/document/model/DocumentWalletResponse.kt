/*
 * Wraps a list of document details with a status string and an error detail, and makes them
 * parcelable. Only the document list and the status cross a Parcel, written and read in that
 * order. On a copy rebuilt from a Parcel, errorDetail stays null.
 */
package com.elsanix.brilator.document.model

import android.os.Parcel
import android.os.Parcelable
import com.elsanix.brilator.base.model.ErrorDetail

class DocumentWalletResponse() : Parcelable {

    var documentDetail: List<DocumentDetailItem>? = null

    var errorDetail: ErrorDetail? = null

    var status: String? = null

    constructor(parcel: Parcel) : this() {
        documentDetail = parcel.createTypedArrayList(DocumentDetailItem)
        status = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(documentDetail)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentWalletResponse> {
        /**
         * A null parcel gives null rather than a new instance.
         */
        override fun createFromParcel(parcel: Parcel?): DocumentWalletResponse? {
            return parcel?.let { DocumentWalletResponse(it) }
        }

        override fun newArray(size: Int): Array<DocumentWalletResponse?> {
            return arrayOfNulls(size)
        }
    }
}
