/*
 * Requests car details for a given vin from the service adapter base URL. The reply comes back
 * asynchronously through a LiveDataCallback bound to carDetailsResult, so callers read that field
 * rather than a return value.
 */
package app.data.repository

import android.text.TextUtils

import androidx.lifecycle.E_2

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication

import app.pincode.LiveDataCallback
import com.elsanix.brilator.base.model.DataWrapper
import app.retrofit.ApiClient

/**
 * Data source for car detail API calls.
 */
@Suppress("UNCHECKED_CAST")
class CarDetailsRepository : ApiClient {
    val carDetailsResult = E_2<Any?>()

    constructor() : super(NissanApplication.SERVICE_ADAPTER_BASE_URL)

    fun fetchCarDetailsByVin(vin: String?) {
        // A null or empty vin sends no request, so carDetailsResult is left as it was.
        if (!TextUtils.isEmpty(vin)) {
            val apiInterface = retrofit!!.create(APIInterface::class.java)
            apiInterface.getCarDetailsByVinNumber(vin.toString()).enqueue(LiveDataCallback(carDetailsResult as E_2<DataWrapper<*>>))
        }
    }
}
