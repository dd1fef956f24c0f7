/*
 * Click handler that dials the dealer's contact number through the owner and then records an
 * analytics event. Mode 0 logs a page view under "Locate Dealer". Any other mode logs an activity
 * event under the different-dealer flow.
 */
package app.dealer

import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.servicelanding.Address

class DealerCallClickListener(
    val owner: DealerListOwner,
    val dealer: Address?,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // A null dealer passes a null number to dialPhone.
                owner.dialPhone(dealer?.contactNumber)
                NissanApplication.getInstance()?.adobeTracker?.trackPage(
                    "PMP_SelectADealer_CallDealer",
                    "Locate Dealer"
                )
            }
            else -> {
                owner.dialPhone(dealer?.contactNumber)
                NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                    "LocateDealer_CallDealer",
                    "Data",
                    "Select Diff Dealer",
                    "SERVICE & MAINTENANCE"
                )
            }
        }
    }
}
