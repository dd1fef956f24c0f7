/*
 * Deferred work for MyCarProfileActivity. Kind 0 shows campaign CP001 for the VIN in
 * vehicleModels, passing null when there is none. Every other kind reselects the vehicle stored in
 * profileVehicle.
 */
package app.callbacks

import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity

class VinRunnable(
    private val activity: MyCarProfileActivity,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val customerVinDetails = activity.viewModel.vehicleModels.value as CustomerVinDetails?
                activity.showCampaignOrPromotion("CP001", customerVinDetails?.vinNumber)
            }

            else -> {
                activity.viewModel.selectVehicle(
                    activity.viewModel.profileVehicle.value as String?
                )
            }
        }

    }
}
