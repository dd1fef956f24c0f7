package app.booking.ui

import android.content.Intent
import app.picker.StatusCallback
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity

/**
 * On tap of a vehicle, sends an Adobe event, stores the tapped car's model code
 * and name on the ViewModel's ServiceInfo (taken from preferences or a new one),
 * saves it and launches TestDriveBookingActivity.
 */
class CarSelectListener(
    private val activity: TestDriveLandingActivity
) : StatusCallback {
    override fun onStatus(position: Int) {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "TestDrive_Landing_Car_Select", "TEST DRIVE")
        val intent =
            Intent(activity, TestDriveBookingActivity::class.java)
        // A stored ServiceInfo is reused so that fields set earlier survive. A new one is created
        // only when preferences return none.
        NissanApplication.getInstance()?.preferences
            ?.getServiceInfo()?.let {
                activity.viewModel.serviceInfo = it
            } ?: kotlin.run {
                activity.viewModel.serviceInfo = ServiceInfo()
            }
        activity.viewModel.serviceInfo?.apply {
            // A null vehicle at this position stores empty strings. A position outside vehicles
            // throws.
            carModel = activity.viewModel.vehicleList[position]
                ?.modelCode ?: ""
            carName = activity.viewModel.vehicleList[position]
                ?.name ?: ""
        }
        // The car is saved before launching, so it persists even if the booking screen is left.
        NissanApplication.getInstance()?.preferences?.saveServiceInfo(activity.viewModel.serviceInfo)
        activity.activityResultLauncher.launch(intent)
    }

}
