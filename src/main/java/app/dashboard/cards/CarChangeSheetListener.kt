/*
 * Handles the change-car bottom sheet. On an item click it looks through the application's car
 * list for the car whose variant name equals the item id, and on a match it tracks the choice and
 * saves that car as selected. It then refreshes the fragment and publishes the hashed vehicle id.
 * Cancel only records a page view, and the right action does nothing.
 */
package app.dashboard.cards

import app.config.CarImageConfigHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class CarChangeSheetListener(private val fragment: HomeFragment) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(`object`: Any) {
        if (`object` is BottomSheetContentItemObj) {
            var vinDetails: CustomerVinDetails?
            val carListData = NissanApplication.getInstance()?.carListData
            // If no car matches, this stays empty, and the empty value is still published further
            // down.
            var hashedVehicleId = ""
            if (carListData != null && carListData.size > 0) {
                for (i in carListData.indices) {
                    vinDetails = carListData[i]
                    val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
                    // The variant name is the match key; break stops at the first car whose name
                    // equals the id.
                    val carId = AppUtils.getVariantName(vinDetails)
                    // An item with a null id never matches, so nothing is saved.
                    if (`object`.id != null && `object`.id == carId) {
                        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
                            "Dashboard_Landing_ChangeCar_Select",
                            "UserInput",
                            vinDetails.modelCode,
                            "DASHBOARD"
                        )
                        NissanApplication.getInstance()?.preferences?.saveSelectedCar(vinDetails)
                        // A car without a hashed id publishes an empty string.
                        hashedVehicleId = vinDetails!!.hashedVehicleId ?: ""
                        val context = fragment.context
                        break
                    }
                }
            }

            // This runs even when no car matched, so the fragment refreshes from whatever car was
            // already saved.
            fragment.refreshCarDetails()
            NissanApplication.getInstance()
                ?.updatedHashedVehicleId?.value = hashedVehicleId
        }
        // The sheet is dismissed after every click, even when the object is not a
        // BottomSheetContentItemObj.
        fragment.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Dashboard_Landing_ChangeCar_Cancel",
            "DASHBOARD"
        )
    }

    override fun onRightActionClick() {}
}
