/*
 * Builds the Gson body for a paged trip-list request. Fixed function and sub-function ids go with
 * a page number and page size sent as strings, which default to the first page of ten.
 */
package com.elsanix.brilator.smartdrivescore.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FenlaNorListRequest(authToken: String, hashedVinNumber: String) {
    @SerializedName("functionId")
    @Expose
    private val functionId = "F10"

    @SerializedName("subFunctionId")
    @Expose
    private val subFunctionId = "F10S02"

    val authToken: String

    var hashedVinNumber: String

    @SerializedName("pageNumber")
    @Expose
    var pageNumber = "1"

    @SerializedName("pageSize")
    @Expose
    var pageSize = "10"

    init {
        this.authToken = authToken
        this.hashedVinNumber = hashedVinNumber
    }
}
