/*
 * Reacts to an online flag and ignores null. When the flag is online and the saved drive mode is
 * -1, it sets dealerState true and restarts a 15000 ms timeout. In every other case it shows
 * driving mode for 1, shows normal mode for any other non-null value, and sets dealerState false.
 * Example: offline with mode -1 shows normal mode.
 */
package app.dashboard.cards

import com.elsanix.brilator.application.NissanApplication

class VehicleStatusHandler(private val fragment: HomeFragment) :
    (Boolean?) -> Unit {

    override fun invoke(isOnline: Boolean?) {
        val carDriveMode = NissanApplication.getInstance()?.preferences?.isCarDriveMode
        if (isOnline != null) {
            if (isOnline && carDriveMode != null && carDriveMode == -1) {
                fragment.viewModel?.dealerState?.value = true
                // Any pending timeout is cancelled first, then timeoutRunnable is posted again for
                // 15000 ms.
                fragment.cancelTimeout()
                fragment.handler.postDelayed(fragment.timeoutRunnable, 15000)
            } else {
                // Drive mode 1 shows driving mode, any other known value normal mode
                if (carDriveMode != null) {
                    if (carDriveMode == 1) {
                        fragment.showDrivingMode()
                    } else {
                        fragment.showNormalMode()
                    }
                }
                fragment.viewModel?.dealerState?.value = false
            }
        }
    }
}
