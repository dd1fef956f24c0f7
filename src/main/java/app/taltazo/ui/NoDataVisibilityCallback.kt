/*
 * Reacts to a Boolean by toggling the activity's empty-state group: true hides it, and false
 * records an analytics state and then shows it.
 */
package app.taltazo.ui

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.activity.TransactionListActivity

class NoDataVisibilityCallback(
    private val activity: TransactionListActivity,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // This cast is unchecked, so a null or non-Boolean value throws.
        val empty = value as Boolean
        if (empty) {
            activity.binding.emptyGroup.visibility = View.GONE
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackState("Taltazo_Transactions_NoData")
            activity.binding.emptyGroup.visibility = View.VISIBLE
        }
    }
}
