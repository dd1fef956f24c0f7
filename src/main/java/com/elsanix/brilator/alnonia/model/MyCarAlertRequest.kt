/*
 * Request body naming an alert type and hashed VIN, sent with fixed function and sub-function
 * codes unless they are reassigned.
 */
package com.elsanix.brilator.alnonia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// The second parameter is not stored; authToken is set separately.
class MyCarAlertRequest(
    alertTypeId: String,
    authToken: String?,
    hashedVinNumber: String
) {

    var authToken: String? = null

    @SerializedName("alertTypeId")
    @Expose
    var alertTypeId: String = alertTypeId

    @SerializedName("functionId")
    @Expose
    var functionId: String = "F02"

    @SerializedName("subFunctionId")
    @Expose
    var subFunctionId: String = "F02S01"

    @SerializedName("hashedVinNumber")
    @Expose
    val hashedVinNumber: String = hashedVinNumber

}
