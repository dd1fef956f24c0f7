/*
 * Receives nearby-place results for FuelExpenseDetailActivity through a function-reference
 * callback. It resets the distance of at most the first five results and stores the list on the
 * activity. It draws a driving route from the current location to the first result, then refreshes
 * the nearest-station display.
 */
package ixmelin.ui

import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDetailActivity
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.acvgooglemapskit.ACVRouteMapView
import com.tortavex.acvgooglemapskit.model.NearByResponse
import com.tortavex.acvgooglemapskit.model.direction_model.ACVLatLng
import com.tortavex.acvgooglemapskit.utils.ACVConfig
import kotlin.jvm.internal.FunctionReference
import app.text.StringHelpers

/**
 * The constructor arguments pass straight to FunctionReference, and its receiver must be a
 * FuelExpenseDetailActivity for the cast in invoke to succeed.
 */
class NearbyRoutesListener(
    adapterSize: Int,
    activityRef: Any?,
    adapterClass: Class<*>?,
    print: String,
    datasetSignature: String,
    notifyOnChange: Int
) : FunctionReference(
    adapterSize,
    activityRef,
    adapterClass,
    print,
    datasetSignature,
    notifyOnChange
),
    Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val objectList = p1 as List<NearByResponse.Results>


        val activity = receiver as FuelExpenseDetailActivity
        // With 8 results, indexes 0 to 4 are reset; with 3 results, all three are reset.
        Math.min(objectList.size, 5).let {
            for (i in 0 until it) {
                objectList[i]?.let {
                    it.distance = "0.0"
                }
            }
        }
        activity.items = objectList
        // A route to the first result is drawn only with at least one result and a known current
        // location.
        if (objectList.size > 0) {
            activity.currentLocation?.let {
                // The route request uses the service base URL plus the directions path, together
                // with the API key from AppUtils.
                val mapview = ACVRouteMapView(activity)
                mapview.drawRoute(
                    ACVLatLng(it.latitude, it.longitude),
                    ACVLatLng(activity.items[0].geometry.location.lat, activity.items[0].geometry.location.lng),
                    ACVConfig.DIRECTION_DRIVE_MODE.DRIVING,
                    ACVConfig.DIRECTION_JOIN_TYPE.DEFAULT,
                    activity.accentColor,
                    false,
                    StringHelpers.concatTwo(NissanApplication.SERVICE_PROVIDER_BASE_URL , "/api/v1/directions?origin="),
                    AppUtils.getApiKey()
                )
            }
        }
        // This runs even for an empty list, so the nearest-station view is refreshed in every
        // case.
        activity.updateNearestStation(activity.items)
        // Unit is returned to satisfy the Function1 signature.
        return Unit
    }
}
