/*
 * Holds one test-drive vehicle entry read by Gson, each property taking its SerializedName key.
 */
package com.fennolio.brilator.model.testDrive

import com.google.gson.annotations.SerializedName

/**
 * The properties are mutable and nullable, so absent keys stay null.
 */
data class VehicleListItem(

    @SerializedName("varient") var varient: String?,
    @SerializedName("imageUrl") var imageUrl: String?,
    @SerializedName("modelCode") var modelCode: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("detailUrl") var detailUrl: String?,
    @SerializedName("modelYear") var modelYear: String?

)
