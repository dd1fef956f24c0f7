/*
 * Pairs a device id with its token, which Gson writes under the annotated keys.
 */
package com.elsanix.brilator.myaccount.model

import com.google.gson.annotations.SerializedName

data class DeviceDetail(
    @SerializedName("deviceId") val deviceId :String,
    @SerializedName("deviceToken") val deviceToken:String
)
