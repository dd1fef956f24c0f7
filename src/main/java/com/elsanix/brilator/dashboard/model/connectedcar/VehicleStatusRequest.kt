/*
 * Gson request body for a status query, made of type, function id, sub-function id and hashed VIN.
 * All four are private vals set once through the constructor and serialized under their
 * SerializedName keys, and toString lists each label with its value.
 */
package com.elsanix.brilator.dashboard.model.connectedcar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleStatusRequest(

    @SerializedName("type")
    @Expose
    private val type: Int,

    @SerializedName("functionId")
    @Expose
    private val functionId: String,

    @SerializedName("subFunctionId")
    @Expose
    private val subFunctionId: String,

    @SerializedName("hashedVinNumber")
    @Expose
    private val hashedVinNumber: String
) {


    private var authToken: String? = null

    override fun toString(): String {
        return "type " + type +
                "functionId " + functionId +
                "subFunctionId " + subFunctionId +
                "hashedVinNumber " + hashedVinNumber
    }
}
