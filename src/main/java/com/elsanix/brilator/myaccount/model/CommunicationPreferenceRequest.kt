/*
 * Holds the user's messaging opt-in flags, preferred language and device identity, which Gson
 * writes under the annotated JSON keys.
 */
package com.elsanix.brilator.myaccount.model

import com.google.gson.annotations.SerializedName

data class CommunicationPreferenceRequest(
    @SerializedName("communicationOptStatus") var communicationOptStatus :Boolean?,
    @SerializedName("whatsappOptStatus") var whatsappOptStatus:Boolean?,
    @SerializedName("preferedLanguage") var preferedLanguage:String?,
    @SerializedName("deviceDetail") var deviceDetail: DeviceDetail?,
)
