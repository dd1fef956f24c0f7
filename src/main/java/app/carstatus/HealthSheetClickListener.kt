/*
 * Handles button events from the health bottom sheet of a HealthStatusFragment and records each
 * one with the application tracker under "VEHICLE STATUS". The negative button dismisses the
 * sheet. The positive button dismisses it and opens DealerListingActivity with preferred_dealer
 * set to true.
 */
package app.carstatus

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.activity.DealerListingActivity
import com.tortavex.uicomponents.listener.BottomSheetHealthItemClickListener
import android.content.Intent

internal class HealthSheetClickListener internal constructor(private val healthStatusFragment: HealthStatusFragment) : BottomSheetHealthItemClickListener {
    override fun onBottomHealthSheetItemClick(obj: Any) {
        // The tracking call is skipped when the application instance or its tracker is null.
        NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("VehicleStatus_Alert_Select", "VEHICLE STATUS")
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("VehicleStatus_Alert_Cancel", "VEHICLE STATUS")
    }

    override fun onNegativeClick(obj: Any) {
        // Dismisses the sheet before tracking, so it closes even when tracking is skipped.
        healthStatusFragment.bottomSheetView?.dismiss()
        NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("VehicleStatus_Alert_Acknowledged", "VEHICLE STATUS")
    }

    override fun onPositiveClick(obj: Any) {
        healthStatusFragment.bottomSheetView?.dismiss()
        val intent = Intent(healthStatusFragment.context, DealerListingActivity::class.java).putExtra("preferred_dealer", true)
        // The activity is started only if the fragment still has a context.
        healthStatusFragment.context?.startActivity(intent)
        NissanApplication.getInstance()?.adobeTracker
                ?.trackPage("VehicleStatus_Alert_Button", "VEHICLE STATUS")
    }
}
