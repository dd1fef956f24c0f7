/*
 * Handles clicks on the toll cost screen, where actionId picks the action: 0 deletes the waypoint
 * row holding the clicked view, and any other value hides the included waypoints layout. A
 * deletion removes the row's text key from the view model's waypoint map before the row is
 * removed.
 */
package app.taltazo.ui

import android.view.View
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.sytelio.widget.CustomAutoCompleteTextView
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import com.brilator.turkey.R

internal class TollCostClickListener(
	private val activity: TollCostActivity,
	private val actionId: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (actionId) {
			0 -> {
				NissanApplication.getInstance()?.adobeTracker?.trackPage("Taltazo_Toll_Calculate_Stop_Delete", "MANAGE TALTAZO")
				val parent = view.parent as View
				val waypoint = parent.findViewById<CustomAutoCompleteTextView>(R.id.waypoint)
				val waypointStr = waypoint.text.toString()
				val map = activity.viewModel.waypointLatLngs.d()
				map?.remove(waypointStr)
				activity.binding.rlWayPoints.removeView(view.parent as View)
				// The count is read after removal, so it gives the rows that remain.
				activity.viewModel.waypointCount.k(activity.binding.rlWayPoints.childCount)
			}

			else -> activity.binding.includeWayPoints.constraintLayout.visibility = View.GONE
		}
	}
}
