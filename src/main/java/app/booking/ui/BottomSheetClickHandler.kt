/*
 * Handles taps in the test-drive vehicle bottom sheet shown by the landing activity. A tapped
 * BottomSheetContentItemObj fills the view model's service info with the item's id as car model
 * and its title as car name, saves it to preferences, and opens the booking screen through the
 * activity's result launcher. Any other tapped object only records tracking before the sheet is
 * dismissed. Cancel only tracks.
 */
package app.booking.ui

import android.content.Intent
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.booking.ServiceInfo
import com.elsanix.brilator.testdrive.activity.TestDriveBookingActivity
import com.elsanix.brilator.testdrive.activity.TestDriveLandingActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class BottomSheetClickHandler(val activity: TestDriveLandingActivity) : BottomSheetItemClickListener {


    override fun onBottomSheetItemClick(obj: Any) {
        NissanApplication.instance?.adobeTracker?.trackPage("TestDrive_BookTestDrive_Bottom_Select","TEST DRIVE")
        if (obj is BottomSheetContentItemObj) {
            val intent = Intent(activity, TestDriveBookingActivity::class.java)
            val serviceInfo = NissanApplication.instance?.preferences?.serviceInfo
            // A saved service info is reused so its other fields carry into the new booking, and a
            // fresh ServiceInfo is created only when none is stored.
            if (serviceInfo != null) {
                activity.viewModel.serviceInfo = serviceInfo
            } else {
                activity.viewModel.serviceInfo = ServiceInfo()
            }
            // A null id or title is stored as an empty string, not null.
            activity.viewModel.serviceInfo?.carModel = obj.id ?: ""
            activity.viewModel.serviceInfo?.carName = obj.title ?: ""

            // This is saved before the launch, so the stored copy already holds the chosen model
            // when the booking screen starts.
            NissanApplication.instance?.preferences?.saveServiceInfo(
                activity.viewModel.serviceInfo
            )

            activity.activityResultLauncher.launch(intent)
        }

        // This runs for every tapped object, including ones that are not
        // BottomSheetContentItemObj.
        activity.bottomSheetGridView?.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        NissanApplication.instance?.adobeTracker?.trackPage("TestDrive_BookTestDrive_Bottom_Cancel","TEST DRIVE")
    }
}
