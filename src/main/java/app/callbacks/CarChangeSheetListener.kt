/*
 * Handles taps in the change-car bottom sheet of MyCarProfileActivity. The tapped item's id is
 * compared with each vehicle's title from AppUtils.getCarTitle. The matching vehicle is bound to
 * the activity and the choice is tracked with its model name. The activity's bottomSheetView is
 * dismissed after every item tap. A cancel tap only records a page view.
 */
package app.callbacks

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class CarChangeSheetListener(
    private val vinDetails: List<CustomerVinDetails>,
    private val activity: MyCarProfileActivity
) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(item: Any) {
        // Items of any other type skip the search but still close the sheet.
        if (item is BottomSheetContentItemObj) {
            // Only the first vehicle whose name matches the selected item is bound
            for (vehicle in vinDetails) {
                val carNameWithYear = AppUtils.getCarTitle(vehicle)
                // The match ignores case. An empty id matches no vehicle, so nothing is bound or
                // tracked.
                if (!TextUtils.isEmpty(item.id) && item.id.equals(carNameWithYear, ignoreCase = true)) {
                    activity.bindVehicleDetails(vehicle)
                    NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                        "MyCar_Profile_ChangeCar_Select",
                        "Data",
                        AppUtils.getModelName(vehicle.modelCode),
                        "MY CAR"
                    )
                    break
                }
            }
        }
        activity.bottomSheetView.dismiss()
    }

    /**
     * Cancel does not dismiss the sheet here. It only records the page.
     */
    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyCar_Profile_ChangeCar_Cancel",
            "MY CAR"
        )
    }

    override fun onRightActionClick() {
    }
}
