/*
 * Handles clicks on the manage screen's car bottom sheet. A clicked item's id is matched against
 * each car's vinNumber in the application's stored car list. A match is logged to the application
 * tracker with the car's model code and set as the view model's selected car. Cancelling the sheet
 * only logs a tracking page.
 */
package app.taltazo.ui

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.activity.ManageTaltazoActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class ManageTaltazoCarListener(val manageTaltazoActivity: ManageTaltazoActivity?) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            val data = NissanApplication.getInstance()?.carListData
            if (data != null && data.isNotEmpty()) {
                // Cars with a null or empty vinNumber are skipped, and only the first match is
                // used because the break ends the search.
                for (customerVinDetails in data) {
                    if (customerVinDetails != null && !TextUtils.isEmpty(customerVinDetails.vinNumber)) {
                        val vinNumber = customerVinDetails.vinNumber
                        if (vinNumber != null && vinNumber == obj.id) {
                            NissanApplication.getInstance()?.adobeTracker
                                ?.trackActivity(
                                    "Taltazo_Landing_ChangeCar_Select",
                                    "UserInput",
                                    customerVinDetails.modelCode,
                                    "MANAGE TALTAZO"
                                )
                            manageTaltazoActivity!!.viewModel.selectedCar.setValue(customerVinDetails)
                            break
                        }
                    }
                }
            }
        }
        // The sheet closes after every click, whether or not a car matched, and the activity must
        // be non-null here.
        manageTaltazoActivity!!.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {}
    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker
            ?.trackPage("Taltazo_Landing_ChangeCar_Cancel", "MANAGE TALTAZO")
    }
}
