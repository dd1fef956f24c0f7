/*
 * Gson request body with fixed values: function id F10, sub-function F10S01 and index "0", plus a
 * hashed VIN and an id. The one-argument constructor sets id to "0", and the two-argument one uses
 * the trip id instead.
 */
package com.elsanix.brilator.dashboard.model.connectedcar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FenlaNorRequest {

    @SerializedName("id")
    @Expose
    var id: String? = null
        /**
         * Private setters mean id and hashedVinNumber cannot be changed from outside after
         * construction, matching the val fields.
         */
        private set

    @SerializedName("index")
    @Expose
    val index: String

    @SerializedName("functionId")
    @Expose
    val functionId: String

    @SerializedName("subFunctionId")
    @Expose
    val subFunctionId: String

    @SerializedName("hashedVinNumber")
    @Expose
    var hashedVinNumber: String? = null
        private set

    constructor(hashedVinNumber: String) {
        this.id = "0"
        this.index = "0"
        this.functionId = "F10"
        this.subFunctionId = "F10S01"
        this.hashedVinNumber = hashedVinNumber
    }

    constructor(tripId: String, hashedVinNumber: String) {
        this.id = tripId
        this.index = "0"
        this.functionId = "F10"
        this.subFunctionId = "F10S01"
        this.hashedVinNumber = hashedVinNumber
    }

    override fun toString(): String {
        return "hashedVinNumber : $hashedVinNumber" + "Id : $id" + " Index : $index" + " FunctionId : $functionId" + " SubFunctionId : $subFunctionId"
    }
}
