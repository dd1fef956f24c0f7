/*
 * Reacts to the change-car bottom sheet on the service landing screen. A tapped
 * BottomSheetContentItemObj is matched against vinList by comparing its id, ignoring case, with
 * the variant name AppUtils.getVariantName gives for each vehicle. The first match updates the
 * activity's vehicle and widget data and is tracked. The sheet is dismissed whether or not
 * anything matched, and cancelling only records a tracking event.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.servicebooking.activity.ServiceBookingLandingActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class CarChangeSheetListener(
    val vinList: List<CustomerVinDetails>,
    val activity: ServiceBookingLandingActivity
) : BottomSheetItemClickListener {
    override fun onRightActionClick() {
    }

    override fun onBottomSheetItemClick(obj: Any) {
        val obj1 = obj
        if (obj1 is BottomSheetContentItemObj) {
            for (i in vinList.indices) {
                val vehicleId = AppUtils.getVariantName(vinList[i])
                // A null or empty id never matches, even against an empty variant name.
                if (!TextUtils.isEmpty(obj1.id) && obj1.id.equals(vehicleId, true)
                ) {
                    activity.updateVehicleDetails(vinList[i])
                    activity.updateWidgetDataManually()
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                        "S&M_Landing_ChangeCar_Select",
                        "UserInput",
                        AppUtils.getModelName(vinList[i].modelCode),
                        "SERVICE & MAINTENANCE"
                    )
                    // Only the first matching vehicle is applied; later ones with the same variant
                    // name are ignored.
                    break
                }
            }
        }
        activity.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "S&M_Landing_ChangeCar_Cancel",
            "SERVICE & MAINTENANCE"
        )
    }
}
