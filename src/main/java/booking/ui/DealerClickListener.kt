/*
 * Reacts to taps on a dealer row's controls. It stores the row's dealer as the application-wide
 * selected dealer, then reports an action code and the row index to an AdapterListener. The index
 * comes from the clicked view's tag, which must be an Int; with no tag, the click does nothing.
 * The type given at construction picks the action code and what, if anything, is tracked.
 */
package booking.ui

import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.tortavex.uicomponents.listener.AdapterListener

class DealerClickListener(
    private val dealerInfo: DealerInfo,
    private val listener: AdapterListener,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Types map to action codes as follows: 0 to 1, 1 to 2, 3 to 3, and 2 or any other value
        // to 4. Types 0, 1 and 3 also log to the tracker: type 0 logs before notifying the
        // listener, and types 1 and 3 log after.
        when (type) {
            0 -> {
                if (view.tag != null) {
                    //test drive

                    NissanApplication.getInstance()?.adobeTracker?.trackPage("TestDrive_Book_Dealer_Select", "TEST DRIVE")
                    val index = view.tag as Int
                    // The dealer is stored before the listener is called, so it is already set
                    // when the listener runs.
                    NissanApplication.getInstance()?.selectedDealerInfo = dealerInfo
                    listener.onItemClickListener(
                        1,
                        index
                    )
                }
            }
            1 -> {
                if (view.tag != null) {
                    val index = view.tag as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = dealerInfo
                    listener.onItemClickListener(
                        2,
                        index
                    )
                    NissanApplication.getInstance()?.adobeTracker?.trackPage("LocateDealer_CallDealer", "TEST DRIVE")

                }
            }
            2 -> {
                if (view.tag != null) {
                    val index = view.tag as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = dealerInfo
                    listener.onItemClickListener(
                        4,
                        index
                    )

                }
            }
            3 -> {
                if (view.tag != null) {
                    // get direction
                    val index = view.tag as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = dealerInfo
                    listener.onItemClickListener(
                        3,
                        index
                    )
                     NissanApplication.getInstance()?.adobeTracker?.trackActivity("LocateDealer_GetDirection", "Data", "LocateDealer", "Locate Dealer")

                }

            }
            else -> {

                if (view.tag != null) {
                    val index = view.tag as Int
                    NissanApplication.getInstance()?.selectedDealerInfo = dealerInfo
                    listener.onItemClickListener(
                        4,
                        index
                    )
                }
            }
        }
    }
}
