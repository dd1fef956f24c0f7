/*
 * Gson request body for updating a vehicle health status, holding five fields serialized under
 * their annotated names. authToken has no Expose annotation, so a Gson instance that requires
 * Expose leaves it out.
 */
package com.elsanix.brilator.healthstatus.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateVehicleHealthStatusRequest(
    @field:Expose
    @field:SerializedName("type")
    private val type: Int,
    @field:Expose
    @field:SerializedName("functionId")
    private val functionId: String,
    @field:Expose
    @field:SerializedName("subFunctionId")
    private val subFunctionId: String,
    @field:Expose
    @field:SerializedName("hashedVinNumber")
    private val hashedVinNumber: String,
    @field:Expose
    @field:SerializedName("pageType")
    private val pageType: String
) {
    private var authToken: String? = null

    /**
     * Labels and values are joined with no separators, for example type 1 gives "type 1functionId
     * …".
     */
    override fun toString(): String {
        return "type ${type}" +
                "functionId ${functionId}" +
                "subFunctionId ${subFunctionId}" +
                "hashedVinNumber ${hashedVinNumber}" +
                "pageType ${pageType}"
    }
}
