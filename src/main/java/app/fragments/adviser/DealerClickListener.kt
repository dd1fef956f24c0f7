/*
 * Turns a click on one of a dealer card's views into a listener event. Every branch stores the
 * dealer as the application's selectedDealerInfo, then calls DealerFragment.listener with an event
 * code and the clicked view's Int tag. Actions 0 and 2 send code 1, action 1 sends 2, action 3
 * sends 3, and any other action sends 4. Actions 1 and 2 also record an analytics event after
 * forwarding.
 */
package app.fragments.adviser

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo

class DealerClickListener(
    val dealer: DealerInfo,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // The clicked view must carry an Int tag; a null view or a null or non-Int tag
                // makes this cast throw before the dealer is stored.
                val tag = view?.tag as Int
                NissanApplication.instance?.apply {
                    selectedDealerInfo = dealer
                }
                // With no listener set, the click only updates the stored dealer.
                DealerFragment.listener?.onItemClickListener(1, tag)
            }

            1 -> {
                val tag = view?.tag as Int
                NissanApplication.instance?.apply {
                    selectedDealerInfo = dealer
                }
                DealerFragment.listener?.onItemClickListener(2, tag)
                NissanApplication.instance?.adobeTracker?.trackActivity(
                    "LocateDealer_CallDealer",
                    "Data",
                    "Select Diff Dealer",
                    "SERVICE & MAINTENANCE"
                )

            }

            2 -> {
                val tag = view?.tag as Int
                NissanApplication.instance?.apply {
                    selectedDealerInfo = dealer
                }
                DealerFragment.listener?.onItemClickListener(1, tag)
                NissanApplication.instance?.adobeTracker?.trackPage(
                    "LocateDealer_Select",
                    "SERVICE & MAINTENANCE"
                )

            }

            3 -> {
                val tag = view?.tag as Int
                NissanApplication.instance?.apply {
                    selectedDealerInfo = dealer
                }
                DealerFragment.listener?.onItemClickListener(3, tag)

            }
            else -> {
                val tag = view?.tag as Int
                NissanApplication.instance?.apply {
                    selectedDealerInfo = dealer
                }
                DealerFragment.listener?.onItemClickListener(4, tag)

            }
        }
    }
}
