/*
 * Carries one campaign entry read from JSON, where each annotated key fills a nullable property,
 * and lets it pass between Android components as a Parcelable. A Parcel has no keys, so the Parcel
 * constructor and writeToParcel must handle the same fields in the same order. Nullable Booleans
 * travel as one tri-state byte, and nullable Ints as a presence byte followed by the value.
 * CREATOR is the hook Android uses to rebuild instances. Only the scalar fields are parceled, so
 * actionList, media and triggeredCustomer come back null after a round trip.
 */
package com.elsanix.brilator.campaign.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignDatum() : Parcelable {

    @SerializedName("actionList")
    @Expose
    var actionList: List<ActionList>? = null

    @SerializedName("media")
    @Expose
    var media: Media? = null

    @SerializedName("triggeredCustomer")
    @Expose
    var triggeredCustomer: TriggeredCustomer? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("displayScreen")
    @Expose
    var displayScreen: String? = null

    @SerializedName("enableForSideMenu")
    @Expose
    var enableForSideMenu: Boolean? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("frequency")
    @Expose
    var frequency: Int? = null

    @SerializedName("hideIfRead")
    @Expose
    var hideIfRead: Boolean? = null


    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("priority")
    @Expose
    var priority: Int? = null

    @Json(name = "read") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("read")
    @Expose
    var isRead: Boolean? = null


    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("isHideDate")
    @Expose
    var isHideDate: Boolean? = null


    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch shifts every later
     * read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        description = parcel.readString()
        displayScreen = parcel.readString()
        val paramEnableForSideMenu = parcel.readByte()
        // Byte 0 means null, 1 means true and anything else false; for example, byte 2 gives
        // false.
        enableForSideMenu = if (paramEnableForSideMenu == 0.toByte()) null else paramEnableForSideMenu == 1.toByte()
        endDate = parcel.readString()
        // The int is read only after a non-zero flag; e.g. bytes 1 then 3 give frequency 3, while
        // a lone 0 gives null and consumes no int.
        frequency = if(parcel.readByte() == 0.toByte()) null else parcel.readInt()
        val paramHideIfRead = parcel.readByte()
        hideIfRead = if (paramHideIfRead == 0.toByte()) null else paramHideIfRead == 1.toByte()
        id = parcel.readString()
        name = parcel.readString()
        priority = if(parcel.readByte() == 0.toByte()) null else parcel.readInt()
        val paramIsRead = parcel.readByte()
        isRead = if (paramIsRead == 0.toByte()) null else paramIsRead == 1.toByte()
        startDate = parcel.readString()
        title = parcel.readString()
        val paramIsHideDate = parcel.readByte()
        isHideDate = if (paramIsHideDate == 0.toByte()) null else paramIsHideDate == 1.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayScreen)
        // Writes 0 for null, 1 for true and 2 for false, which the Parcel constructor decodes.
        parcel.writeByte(if (enableForSideMenu == null) 0 else if (enableForSideMenu!!) 1 else 2)
        parcel.writeString(endDate)
        // A null frequency writes only the 0 flag, so the reader must not read an int after it.
        if (frequency == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(frequency!!)
        }
        parcel.writeByte(if (hideIfRead == null) 0 else if (hideIfRead!!) 1 else 2)
        parcel.writeString(id)
        parcel.writeString(name)
        if (priority == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(priority!!)
        }
        parcel.writeByte(if (isRead == null) 0 else if (isRead!!) 1 else 2)
        parcel.writeString(startDate)
        parcel.writeString(title)
        parcel.writeByte(if (isHideDate == null) 0 else if (isHideDate!!) 1 else 2)

    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignDatum> = object : Parcelable.Creator<CampaignDatum> {
            override fun createFromParcel(parcel: Parcel): CampaignDatum {
                return CampaignDatum(parcel)
            }

            override fun newArray(size: Int): Array<CampaignDatum?> {
                // Slots start null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }
    }

}
