/*
 * Carries one alert's settings as an Android Parcelable and as the element type of
 * MyCarAlertConfigRequest.alerts. Its properties have no Gson annotations, so under default Gson
 * settings their Kotlin names, such as id and displayName, become the JSON keys. The Parcel read
 * order must match the write order field for field.
 */
package com.elsanix.brilator.alnonia.model

import android.os.Parcel
import android.os.Parcelable

class AlertDetail() : Parcelable {
    var id: Int? = null
    var displayName: String? = null
    var smsAlert: Boolean? = null
    var emailAlert: Boolean? = null
    var hasEnabled: Boolean? = null
    var startTime: String? = null
    var endTime: String? = null
    var idleTimeLimit: Int? = null
    var areaLimit: Double? = null
    var distanceLimit: Double? = null
    var speedLimit: Double? = null
    var latitude: Double? = null
    var longitude: Double? = null

    /**
     * Reads id and displayName first, while AlertConfig places its matching fields elsewhere, so
     * parcels of the two types are not interchangeable.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        displayName = parcel.readString()
        smsAlert = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        emailAlert = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        startTime = parcel.readString()
        endTime = parcel.readString()
        idleTimeLimit = parcel.readValue(Int::class.java.classLoader) as? Int
        areaLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        distanceLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        speedLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * writeValue tags each boxed value or null, and writeString accepts null, so unset fields read
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(displayName)
        parcel.writeValue(smsAlert)
        parcel.writeValue(emailAlert)
        parcel.writeValue(hasEnabled)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeValue(idleTimeLimit)
        parcel.writeValue(areaLimit)
        parcel.writeValue(distanceLimit)
        parcel.writeValue(speedLimit)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR that Android uses to rebuild AlertDetail instances; newArray returns an array
     * of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<AlertDetail> {
        override fun createFromParcel(parcel: Parcel): AlertDetail {
            return AlertDetail(parcel)
        }

        override fun newArray(size: Int): Array<AlertDetail?> {
            return arrayOfNulls(size)
        }
    }


}
