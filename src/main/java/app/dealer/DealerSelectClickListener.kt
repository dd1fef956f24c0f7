/*
 * Click handler for a dealer row whose action depends on the contact value in contactHolder, read
 * at click time. If it equals the both_available string, ignoring case, the dealer is stored on
 * the application instance and the listener gets event 5 with the row position. Otherwise that
 * value is dialled as a phone number and an analytics event is logged.
 */
package app.dealer

import android.content.Context
import android.view.View

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.servicebooking.model.dealersearch.DealerInfo
import com.brilator.turkey.R
import com.tortavex.uicomponents.listener.AdapterListener
import kotlin.jvm.internal.Ref

import app.servicebooking.callbacks.DealerItemClickListener
import app.text.StringUtils2

class DealerSelectClickListener(
    val contactHolder: Ref.ObjectRef<String?>,
    val context: Context,
    val dealerInfo: DealerInfo,
    dealerListener: DealerItemClickListener,
    val owner: DealerListOwner
) : View.OnClickListener {
    val listener: AdapterListener = dealerListener

    override fun onClick(view: View?) {
        if (StringUtils2.equals(
                contactHolder.element,
                context.getString(R.string.both_available),
                true
            )
        ) {
            // The row view's tag must hold its Int position. A null view or another tag type
            // throws here.
            val position = view?.tag as Int
            var nissanApplication: NissanApplication? = NissanApplication.getInstance()
            nissanApplication?.selectedDealerInfo = dealerInfo
            listener.onItemClickListener(5, position)
        } else {
            owner.dialPhone(contactHolder.element)
            NissanApplication.getInstance()?.adobeTracker?.trackActivity(
                "LocateDealer_CallDealer",
                "Data",
                "LocateDealer",
                "Locate Dealer"
            )
        }
    }
}
