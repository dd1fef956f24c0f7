/*
 * Models one discount or price entry: a type, a currency code and five amounts. The Moshi Json
 * annotation, imported as i_2, maps each property to the JSON key of the same name, and the class
 * can also be passed between Android components through a Parcel. The one constructor serves both
 * paths. CREATOR sends unparcelling through that constructor with a parcel.
 */
package com.elsanix.brilator.servicelog.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json as i_2

/**
 * Every property is read from the parcel in declaration order, so writeToParcel must write the
 * fields in exactly that order. Without a parcel (the JSON adapter) the properties start empty.
 */
class ServiceLogDiscount(parcel: Parcel? = null) : Parcelable {
    @i_2(name = "type")
    var type: String? = parcel?.readString()

    @i_2(name = "currencyCode")
    var currencyCode: String? = parcel?.readString()

    @i_2(name = "value")
    var value: Double = parcel?.readDouble() ?: 0.0

    @i_2(name = "grossValue")
    var grossValue: Double = parcel?.readDouble() ?: 0.0

    @i_2(name = "netValue")
    var netValue: Double = parcel?.readDouble() ?: 0.0

    @i_2(name = "taxRate")
    var taxRate: Double = parcel?.readDouble() ?: 0.0

    @i_2(name = "taxValue")
    var taxValue: Double = parcel?.readDouble() ?: 0.0

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the two strings, then the five doubles. Moving any line here, or any property
     * initializer above, shifts every value after it on the next read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(currencyCode)
        dest.writeDouble(value)
        dest.writeDouble(grossValue)
        dest.writeDouble(netValue)
        dest.writeDouble(taxRate)
        dest.writeDouble(taxValue)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceLogDiscount> {
            override fun createFromParcel(parcel: Parcel): ServiceLogDiscount {
                return ServiceLogDiscount(parcel)
            }

            override fun newArray(size: Int): Array<ServiceLogDiscount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
