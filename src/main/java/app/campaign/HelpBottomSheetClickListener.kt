/*
 * Handles taps in GuestHomeFragment's help bottom sheet: the item with id 1002 dials the
 * customer-care number, and any item click dismisses the sheet.
 */
package app.campaign

import android.text.TextUtils
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

internal class HelpBottomSheetClickListener(private val host: GuestHomeFragment) :
    BottomSheetItemClickListener {
    override fun onBottomSheetItemClick(obj: Any) {
        if (obj is BottomSheetContentItemObj) {
            if (obj.id == "1002") {
                val nissanApplication = NissanApplication.getInstance()
                val configResponse = nissanApplication?.preferences?.configResponse
                // The configured number is used when it is non-empty; a missing config or an empty
                // value falls back to the default_customer_care_number string.
                val customerCareNumber =
                    configResponse?.helpAndSupport?.customerCare?.let { it } ?: ""
                val contactVal =
                    if (TextUtils.isEmpty(customerCareNumber)) host.getString(R.string.default_customer_care_number) else customerCareNumber
                (host.requireActivity() as BaseActivity).dialPhone(contactVal)
            }
        }
        // Runs for every clicked item, including objects of other types.
        host.bottomSheetView.dismiss()
    }

    override fun onRightActionClick() {
    }

    override fun onCancelItemClick() {
        val nissanApplication = NissanApplication.getInstance()
        // Cancel is only tracked here; this listener does not dismiss the sheet.
        nissanApplication?.adobeTracker?.trackPage("Dashboard_Landing_Help_Cancel", "DASHBOARD")
    }


}
