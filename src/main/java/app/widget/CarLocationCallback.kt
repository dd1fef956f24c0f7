/*
 * Handles the result of a car-location request for a parking widget and redraws the widget
 * whatever the outcome. Each callback first calls WidgetProviderParkingLocation.refreshWidget with
 * the constructor's flags. It then calls updateWidgetViews on the given widget for the same
 * appWidgetIds. A failure clears the location and hides the view. A 401 response stops after the
 * refresh, and any other response passes a coordinate pair or null along with a numeric code.
 */
package app.widget

import app.config.CarImageConfigHolder

import android.content.Context
import android.view.View

import com.google.android.gms.maps.model.LatLng
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.parking.model.GetCarLocationResponse
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CarLocationCallback(
    private val widget: WidgetProviderParkingLocation,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val forceRefresh: Boolean,
    private val showLoader: Boolean
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        WidgetProviderParkingLocation.refreshWidget(widget, context, appWidgetIds, forceRefresh, showLoader)
        // Only a session-expired ApiException passes true as the fifth argument. Every other
        // throwable passes false, and both hide the view with View.GONE.
        if (t is ApiException && t.type == ApiException.TYPE.SESSION_EXPIRED)
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                View.GONE,
                true,
                forceRefresh
            )
        else {
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                View.GONE,
                false,
                forceRefresh
            )
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        WidgetProviderParkingLocation.refreshWidget(widget, context, appWidgetIds, forceRefresh, showLoader)
        // A 401 returns right after the refresh, so updateWidgetViews is not called for it.
        if (response.code() == 401) {
            val carAction: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            return
        }
        val latLng: LatLng?
        if (response.body() != null) {
            // A missing field becomes 0.0, so a body with latitude 35.6 and no longitude gives
            // LatLng(35.6, 0.0). A non-null body of another type makes the cast throw.
            val response1 = response.body() as GetCarLocationResponse?
            val latitude =
                if (response1 != null && response1.latitude != null) response1.latitude!!.toDouble() else 0.0
            val resp2 = response.body() as GetCarLocationResponse?
            val longitude =
                if (resp2 != null && resp2.longitude != null) resp2.longitude!!.toDouble() else 0.0
            latLng = LatLng(latitude, longitude)
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                latLng,
                3,
                shouldRefresh = false,
                isWidgetName = forceRefresh
            )
        } else {
            // A null body still updates the widget, with no location and the code 7 instead of 3.
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                7,
                shouldRefresh = false,
                isWidgetName = forceRefresh
            )
        }
    }
}
