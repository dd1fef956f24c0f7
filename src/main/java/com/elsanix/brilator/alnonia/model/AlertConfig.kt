/*
 * Holds one alert's settings with Gson field mapping and Android Parcelable support, so it can be
 * parsed from JSON and passed between components. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Reordering or adding a field on only one side shifts every
 * later value.
 */
package com.elsanix.brilator.alnonia.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertConfig() : Parcelable{
    var smsAlert: Boolean? = null
    var emailAlert: Boolean? = null
    @SerializedName("hasEnabled")
    @Expose
    var hasEnabled: Boolean? = null
    @SerializedName("alertId")
    @Expose
    var alertId: Int? = null
    @SerializedName("startTime")
    @Expose
    var startTime: String? = null
    @SerializedName("endTime")
    @Expose
    var endTime: String? = null
    @SerializedName("idleTimeLimit")
    @Expose
    var idleTimeLimit: Int? = null
    @SerializedName("areaLimit")
    @Expose
    var areaLimit: Double? = null
    @SerializedName("distanceLimit")
    @Expose
    var distanceLimit: Double? = null
    @SerializedName("speedLimit")
    @Expose
    var speedLimit: Double? = null
    @SerializedName("latitude")
    @Expose
    var latitude: Double? = null
    @SerializedName("longitude")
    @Expose
    var longitude: Double? = null
    @SerializedName("alertDisplayName")
    @Expose
    var alertDisplayName: String? = null

    /**
     * Each readValue returns the boxed value that writeValue stored with its type tag, so nulls
     * come back as null. The as? cast gives null rather than throwing if the tag holds another
     * type.
     */
    constructor(parcel: Parcel) : this() {
        smsAlert = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        emailAlert = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        hasEnabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        alertId = parcel.readValue(Int::class.java.classLoader) as? Int
        startTime = parcel.readString()
        endTime = parcel.readString()
        idleTimeLimit = parcel.readValue(Int::class.java.classLoader) as? Int
        areaLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        distanceLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        speedLimit = parcel.readValue(Double::class.java.classLoader) as? Double
        latitude = parcel.readValue(Double::class.java.classLoader) as? Double
        longitude = parcel.readValue(Double::class.java.classLoader) as? Double
        alertDisplayName = parcel.readString()
    }

    /**
     * writeValue and writeString both record null, so an instance with every field unset
     * round-trips unchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(smsAlert)
        parcel.writeValue(emailAlert)
        parcel.writeValue(hasEnabled)
        parcel.writeValue(alertId)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeValue(idleTimeLimit)
        parcel.writeValue(areaLimit)
        parcel.writeValue(distanceLimit)
        parcel.writeValue(speedLimit)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
        parcel.writeString(alertDisplayName)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field to unparcel this type, and the companion named
     * CREATOR supplies it; newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<AlertConfig> {
        override fun createFromParcel(parcel: Parcel): AlertConfig {
            return AlertConfig(parcel)
        }

        override fun newArray(size: Int): Array<AlertConfig?> {
            return arrayOfNulls(size)
        }
    }


}
