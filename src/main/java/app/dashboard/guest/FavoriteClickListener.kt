/*
 * Handles a tap on a vehicle card's favorite icon: it records a tracking event with the vehicle's
 * model, then passes the card's position to the adapter's click listener.
 */
package app.dashboard.guest

import android.view.View

import app.picker.SingleClickListener

import com.fennolio.brilator.model.response.guestvehicle.Datum
import com.elsanix.brilator.application.NissanApplication

class FavoriteClickListener(val model: Datum, val adapter: GuestVehicleAdapter, val holder: PlanBindingHolder) : SingleClickListener() {

    override fun onSingleClick(v: View) {
        NissanApplication.getInstance()?.adobeTracker?.trackActivityData(
            "Dashboard_Guest_Vehicle_Fav",
            "UserInput", model.model, "DASHBOARD"
        )

        // The position is read at tap time. It can be RecyclerView.NO_POSITION if the holder is
        // not bound to a position.
        adapter.clickListener.onStatus(holder.getAdapterPosition())
    }
}
