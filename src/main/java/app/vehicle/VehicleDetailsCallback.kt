/*
 * Handles a Retrofit vehicle-details reply by merging it into the vehicle-detail map kept in the
 * application's preferences, keyed by AppUtils.getVehicleKey, and saving the whole map back.
 */
package app.vehicle

import android.text.TextUtils
import app.config.CarImageConfigHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.myaccount.model.VehicleDetailsResponse
import com.elsanix.brilator.utils.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VehicleDetailsCallback : Callback<VehicleDetailsResponse> {

    override fun onResponse(call: Call<VehicleDetailsResponse>, response: Response<VehicleDetailsResponse>) {
        // Any status other than 200, even another 2xx, is dropped.
        if (response.code() == 200 && response.body() != null) {
            val vehicleDetailsResponse = response.body() ?: return
            val carImageConfigResponse: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            // Null or empty vehicle keys are not stored.
            if (!TextUtils.isEmpty(AppUtils.getVehicleKey(vehicleDetailsResponse))) {
                // save vehicle details into the preferences
                val mapForCarDetails: MutableMap<String, Any> =
                    (if (NissanApplication.getInstance()!!.preferences!!.vehicleDetail != null)
                        NissanApplication.getInstance()!!.preferences!!.vehicleDetail as MutableMap<String, Any>?
                    else null) ?: hashMapOf()

                // An existing entry for the same key is replaced while other vehicles stay; a null
                // application instance or preferences makes the !! throw.
                mapForCarDetails[AppUtils.getVehicleKey(vehicleDetailsResponse)] = vehicleDetailsResponse
                NissanApplication.getInstance()!!.preferences!!.saveVehicleDetail(mapForCarDetails)
            }
        }
    }

    /**
     * Network and conversion failures leave stored details unchanged.
     */
    override fun onFailure(call: Call<VehicleDetailsResponse>, t: Throwable) {
        /*Do nothing*/
    }
}
