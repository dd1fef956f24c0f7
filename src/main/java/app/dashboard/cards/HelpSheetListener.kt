/*
 * Handles the help bottom sheet by item id. "1001" opens the emergency SMS dialog when a stored
 * emergency contact has a phone number; otherwise it records a page view and shows a dialog asking
 * the user to set one. "1002" dials the configured customer care number, and "1003" dials the
 * configured rsa number. Each of the two falls back to a string resource when the configured value
 * is null or empty. The ids are tested in separate ifs, but one id can match only one of them. The
 * sheet is dismissed after every click, and cancel only records a page view.
 */
package app.dashboard.cards

import android.text.TextUtils
import app.base.BaseActivity
import com.elsanix.brilator.application.NissanApplication
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.BottomSheetItemClickListener
import com.tortavex.uicomponents.model.BottomSheetContentItemObj

class HelpSheetListener(private val fragment: HomeFragment) : BottomSheetItemClickListener {

    override fun onBottomSheetItemClick(`object`: Any) {
        if (`object` is BottomSheetContentItemObj) {
            if (`object`.id == "1001") {
                // Both the contact and its number must be present; a contact saved without a
                // number leads to the set-now dialog.
                if (NissanApplication.getInstance()?.preferences?.userData?.emergencyContact != null && !TextUtils.isEmpty(
                        NissanApplication.getInstance()?.preferences?.userData?.emergencyContact?.phoneNo
                    )
                ) {
                    fragment.showEmergencySmsDialog()
                } else {
                    NissanApplication.getInstance()?.adobeTracker?.trackPage(
                        "Dashboard_Landing_Help_AddEmerg",
                        "DASHBOARD"
                    )
                    fragment.showHelpDialog(
                        fragment.getString(R.string.dialog_contact_no_emergency_contact),
                        "",
                        R.id.dialog_no_emergency_contact_id,
                        R.string.dialog_title_no_emergency_contact,
                        R.string.set_now_label
                    )
                }
            }
            if (`object`.id == "1002") {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Dashboard_Landing_Help_CustomerCare",
                    "DASHBOARD"
                )
                var customerCare =
                    NissanApplication.getInstance()?.preferences?.configResponse?.helpAndSupport?.customerCare
                // Example: with a null or empty customerCare in the config, the
                // default_customer_care_number resource is dialled.
                if (TextUtils.isEmpty(customerCare) && fragment.requireContext() != null) {
                    customerCare = fragment.requireContext()
                        .getString(R.string.default_customer_care_number)
                }
                (fragment.requireActivity() as BaseActivity).dialPhone(customerCare)
            }

            if (`object`.id == "1003") {
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "Dashboard_Landing_Help_RSA",
                    "DASHBOARD"
                )
                val rsa =
                    NissanApplication.getInstance()?.preferences?.configResponse?.helpAndSupport?.rsa
                // orEmpty only satisfies the nullable type, because the null and empty case
                // already took the resource branch.
                fragment.dialPhone(
                    if (TextUtils.isEmpty(rsa)) fragment.getString(R.string.dashboard_rsa_call_number) else rsa.orEmpty()
                )
            }
        }
        fragment.bottomSheetView.dismiss()
    }

    override fun onCancelItemClick() {
        NissanApplication.getInstance()?.adobeTracker?.trackPage(
            "Dashboard_Landing_Help_Cancel",
            "DASHBOARD"
        )
    }

    override fun onRightActionClick() {}
}
