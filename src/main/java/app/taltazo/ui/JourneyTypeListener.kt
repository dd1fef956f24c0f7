/*
 * Reacts to a journey-type toggle on the toll cost screen. It takes a Boolean, where true means
 * one way, and redraws the toll markers. It then refreshes the total fare text, switches the toll
 * list adapter between single and return fares, updates route state and reports the choice to
 * analytics.
 */
package app.taltazo.ui

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.taltazo.activity.TollCostActivity
import kotlin.jvm.internal.Lambda

class JourneyTypeListener(val activity: TollCostActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val isOneWay = p1 as Boolean
        val tollList = activity.getTollList()
        if (!tollList.isNullOrEmpty()) {
            // Remove the last markers on the map, one per toll, before redrawing them
            val markerCount = activity.binding.mapView.markerModelList.size
            val tollCount = tollList.size
            var removed = 0
            while (removed < tollCount) {
                removed++
                val index = markerCount - removed
                if (index >= 0) {
                    activity.binding.mapView.removeMarker(index)
                }
            }
            activity.showTollMarkers()
        }
        activity.viewModel.totalFareText.k("₹${activity.calculateTotalFare()}")
        activity.mapHelper?.apply {
            // singleFare follows the toggle so the list shows one-way or two-way fares.
            singleFare = isOneWay
            notifyDataSetChanged()
        }
        activity.updateRouteState()

        if (isOneWay) {
            NissanApplication.instance?.adobeTracker?.trackActivityData(
                "Taltazo_Toll_Calculate_JourneyType_Select",
                "UserInput",
                "OneWay",
                "MANAGE TALTAZO",
            )
        } else {
            NissanApplication.instance?.adobeTracker?.trackActivityData(
                "Taltazo_Toll_Calculate_JourneyType_Select",
                "UserInput",
                "TwoWay",
                "MANAGE TALTAZO",
            )
        }

        return Unit
    }
}
