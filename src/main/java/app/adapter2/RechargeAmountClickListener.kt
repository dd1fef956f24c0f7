/*
 * Handles a tap on a recharge amount row: it tracks the selection, stores it on the adapter and
 * reports the row position to the adapter's payload.
 */
package app.adapter2

import android.view.View
import app.picker.SingleClickListener
import app.picker.StatusCallback
import com.elsanix.brilator.application.NissanApplication

class RechargeAmountClickListener(private val adapter: TagStatusAdapter, private val holder: ItemViewHolder) : SingleClickListener() {
    override fun onSingleClick(view: View) {
        NissanApplication.instance?.adobeTracker?.trackPage("Taltazo_Recharge_Amt_Select", "MANAGE TALTAZO")
        adapter.selectedPosition = holder.adapterPosition
        adapter.selected = true
        (adapter.payload as StatusCallback).onStatus(holder.adapterPosition)
        // Rebinding every row clears the old highlight. The cast above holds only for adapters
        // built with the StatusCallback constructor.
        adapter.notifyDataSetChanged()
    }
}
