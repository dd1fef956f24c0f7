/*
 * WorkManager job that reads the stored customer vehicle list and requests details for each entry
 * with a non-empty hashed id. Each request gets a new API client and is queued asynchronously with
 * a VehicleDetailsCallback. doWork returns success right after queuing, without waiting for any
 * response.
 */
package com.elsanix.brilator.dashboard.service

import android.content.Context
import android.text.TextUtils
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import app.retrofit.ApiClient
import app.vehicle.VehicleDetailsCallback

class VehicleDetailFetchWorkManager(ctx: Context, workParam: WorkerParameters) : Worker(ctx, workParam) {
    override fun doWork(): Result {

        // The !! throws if the application instance is not set when the work runs.
        val instance = NissanApplication.instance!!
        val customerVinList = instance.carListData
        var vinData: CustomerVinDetails?
        if (customerVinList != null) {
            val listSize = customerVinList.size
            if (listSize > 1) {
                // Iteration starts at index 1, so the first entry is never requested, and lists of
                // size 0 or 1 queue nothing.
                for (i in 1 until listSize) {
                    if (customerVinList[i] != null) {
                        if (!TextUtils.isEmpty(customerVinList[i]?.hashedVehicleId)) {
                            vinData = customerVinList[i]
                            val hashedVehicleId = vinData?.hashedVehicleId
                            if (hashedVehicleId != null) {
                                try {
                                    val retrofit = ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL).retrofit
                                    val vinCall = retrofit?.create(APIInterface::class.java)?.getCarDetailsByVinNumber(hashedVehicleId)
                                    vinCall?.enqueue(VehicleDetailsCallback())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    }
                }
            }
        }
        return Result.success()
    }
}
