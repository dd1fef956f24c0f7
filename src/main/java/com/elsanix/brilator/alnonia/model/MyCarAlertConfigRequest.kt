/*
 * Request body pairing an alert type id with its alert settings; alerts starts empty, so Gson
 * writes [] rather than omitting the key.
 */
package com.elsanix.brilator.alnonia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyCarAlertConfigRequest {

    @SerializedName("alertTypeId")
    @Expose
    var alertTypeId: Int? = null

    @SerializedName("alerts")
    @Expose
    var alerts: MutableList<AlertDetail> = arrayListOf()

}
