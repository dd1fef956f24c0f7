/*
 * Handles clicks on the recharge screen's car bottom sheet. A clicked item's id is matched against
 * each car's vinNumber in the application's stored car list, and the match becomes the view
 * model's selected vehicle. No tracking event is sent on a pick, and cancelling the sheet logs the
 * same page name as the manage screen.
 */
package app.taltazo.ui

import android.text.TextUtils
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.activity.RechargeTaltazoActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class RechargeTaltazoCarListener(val rechargeTaltazoActivity: RechargeTaltazoActivity?) : BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            val data = NissanApplication.getInstance()?.carListData
            if (data != null && data.isNotEmpty()) {
                // Cars with a null or empty vinNumber are skipped, and the break keeps only the
                // first car whose vinNumber equals the item id.
                for (customerVinDetails in data) {
                    if (customerVinDetails != null && !TextUtils.isEmpty(customerVinDetails.vinNumber)) {
                        val vinNumber = customerVinDetails.vinNumber
                        if (vinNumber != null && vinNumber == obj.id) {
                            rechargeTaltazoActivity!!.viewModel.selectedVehicle.setValue(customerVinDetails)
                            break
                        }
                    }
                }
            }
        }
        // The sheet closes after every click, matched or not, and this requires a non-null
        // activity.
        rechargeTaltazoActivity!!.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {}
    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker
            ?.trackPage("Taltazo_Landing_ChangeCar_Cancel", "MANAGE TALTAZO")
    }
}
