/*
 * Holds a token response that mixes camelCase fields with snake_case OAuth fields, a device limit
 * with the active device list, and a status with an error detail. Every property is a nullable
 * var.
 */
package com.elsanix.brilator.login.model

import com.squareup.moshi.Json
import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

data class OAuthTokenData(
    @SerializedName("tokenType")
    var tokenType: String?,
    @SerializedName("expiresIn")
    var expiresIn: String?,
    @SerializedName("scope")
    var scope: String?,
    @SerializedName("maxDeviceLimit")
    var maxDeviceLimit: Int?,
    @Json(name = "deviceList") // Moshi reads the responses: the key that @SerializedName names
    @SerializedName("deviceList")
    var activeDeviceslist: List<DeviceListItem>?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("errorDetail")
    var errorDetail: ErrorDetail?,
    @SerializedName("access_token")
    var access_token: String?,
    @SerializedName("token_type")
    var token_type : String?,
    @SerializedName("refresh_token")
    var refresh_token: String?,
    @SerializedName("expires_in")
    var expires_in: String?
)
