/*
 * Builds the Gson body asking for the drive pattern of a trip. The one-argument constructor sets
 * only the token, so id stays "" and hashedVinNumber stays null. With Gson's default settings null
 * fields are omitted, so hashedVinNumber is then not sent. The three-argument constructor fills
 * the id, token and VIN hash.
 */
package com.elsanix.brilator.smartdrivescore.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEcoAndSafetyDrivePatternRequest {
    @SerializedName("id")
    @Expose
    private var id: String? = ""

    @SerializedName("functionId")
    @Expose
    var functionId: String = "F10"

    @SerializedName("subFunctionId")
    @Expose
    var subFunctionId: String = "F10S06"

    @SerializedName("type")
    @Expose
    var type: String = "S"
    private var authToken: String? = null

    @SerializedName("hashedVinNumber")
    @Expose
    private var hashedVinNumber: String? = null

    constructor(authToken: String) {
        this.authToken = authToken
    }

    constructor(tripId: String, authToken: String, hashedVinNumber: String?) {
        this.id = tripId
        this.authToken = authToken
        this.hashedVinNumber = hashedVinNumber
    }
}
