/*
 * Function object that records the vehicle-license verification state on the application's tracker
 * when invoked with true; false does nothing.
 */
package app.registration

import com.elsanix.brilator.application.NissanApplication

class VehicleLicenseTracker : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            NissanApplication.getInstance()?.adobeTracker
                ?.trackState("Login_VerifyVehicle_VehicleLicense")
        }
    }

    companion object {
        val instance: VehicleLicenseTracker = VehicleLicenseTracker()
    }
}
