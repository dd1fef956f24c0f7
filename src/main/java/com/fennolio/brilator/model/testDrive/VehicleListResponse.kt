/*
 * Wraps Gson's reply for the test-drive vehicle list: VehicleListItem entries, an Int status and a
 * nullable ErrorDetail.
 */
package com.fennolio.brilator.model.testDrive

import com.google.gson.annotations.SerializedName
import com.elsanix.brilator.base.model.ErrorDetail

data class VehicleListResponse(

    @SerializedName("errorDetail") val errorDetail: ErrorDetail?,
    @SerializedName("vehicleList") val vehicleList: List<VehicleListItem>,
    @SerializedName("status") val status: Int

)
