package app.servicebooking.callbacks

import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity

class LandingRunnable(val activity: ServiceBookingLandingActivity, val kind: Int) : Runnable {
    override fun run() {
        // Kind 0 fetches with an empty VIN when none is set, and skips the fetch when
        // selectedVehicle is null. Any other kind opens the cancel dialog.
        when (kind) {
            0 -> activity.viewModel.selectedVehicle.value?.let { customerVinDetailsData ->
                activity.fetchServiceDetails("SB001", customerVinDetailsData.vinNumber ?: "")
            }

            else -> activity.showCancelConfirmDialog()
        }
    }
}
