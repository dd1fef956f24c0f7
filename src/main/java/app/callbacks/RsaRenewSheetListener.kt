/*
 * Handles taps in the activity's RSA bottom sheet. Tapping a BottomPickerRSAContentObj calls
 * openRsaRenewal and records a page view. Every tap dismisses bottomRSASheetView. Cancel only
 * records a page view, and the right action does nothing.
 */
package app.callbacks

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.myaccount.activity.MyCarProfileActivity
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomPickerRSAContentObj

class RsaRenewSheetListener(private val activity: MyCarProfileActivity) : BottomSheetItemClickListener {

    /**
     * callback listener item click from bottom picker view
     */
    override fun onBottomSheetItemClick(item: Any) {
        // Other item types skip renewal and tracking.
        if (item is BottomPickerRSAContentObj) {
            activity.openRsaRenewal()
            NissanApplication.getInstance()?.adobeTracker?.trackPage(
                "MyCar_Profile_RSA_Renew_Now",
                "MY CAR"
            )
        }
        activity.bottomRSASheetView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "MyCar_Profile_RSA_Renew_Cancel",
            "MY CAR"
        )
    }
}
