/*
 * Handles the reply to a connected-location request for the parking-location widget. Each response
 * or failure first calls refreshWidget, then decides what updateWidgetViews receives. That is a
 * LatLng built from the body's coordinates when both are present, or null with View.GONE
 * otherwise. A reading with coordinates also records the current time and the ignition flag
 * through the given SharedPreferences.Editor, and asks the score widget provider to update when
 * the ignition is on.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.elsanix.brilator.parking.widget.WidgetProviderParkingLocation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date

class ParkingLocationCallback(
    val widget: WidgetProviderParkingLocation,
    val context: Context,
    val appWidgetIds: IntArray,
    val forceRefresh: Boolean,
    val showProgress: Boolean,
    val editor: SharedPreferences.Editor,
) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        WidgetProviderParkingLocation.refreshWidget(
            widget,
            context,
            appWidgetIds,
            forceRefresh,
            showProgress,
        )
        // Unauthorized responses leave the widget views unchanged.
        if (response.code() == 401) {
            // refreshWidget has already run, so a 401 only skips the preference writes and the
            // views update.
            return
        }
        // A body missing either latitude or longitude takes the else branch, the same as an empty
        // body.
        if (response.body() != null &&
            (response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).latitude != null &&
            (response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).longitude != null
        ) {
            if ((response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).ignitionOn) {
                // An explicit intent aimed at WidgetProviderSDS with ACTION_APPWIDGET_UPDATE; no
                // widget ids are attached as extras.
                val i = Intent(context, com.elsanix.brilator.smartdrivescore.widget.WidgetProviderSDS::class.java)
                i.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                context.sendBroadcast(i)
            }
            editor.putString("Shared_Connected_Location_Time", com.elsanix.brilator.utils.AppUtils.formatDate(Date()))
            editor.putBoolean(
                "Shared_Engine_Status",
                (response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).ignitionOn,
            )
            // apply() queues both values for an asynchronous write, so this callback does not
            // block on storage.
            editor.apply()

            val loc = LatLng(
                (response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).latitude
                    ?: 0.0,
                (response.body() as com.elsanix.brilator.parking.model.ConnectedLocationResponse).longitude
                    ?: 0.0,
            )
            // Only this call passes a LatLng; for example, latitude 41.0 and longitude 29.0 become
            // LatLng(41.0, 29.0).
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                loc,
                3,
                false,
                forceRefresh,
            )
        } else {
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                android.view.View.GONE,
                false,
                forceRefresh,
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        WidgetProviderParkingLocation.refreshWidget(
            widget,
            context,
            appWidgetIds,
            forceRefresh,
            showProgress,
        )
        Log.d("WidgetProviderParkingLocation", "Failure")
        // Only an ApiException of type SESSION_EXPIRED sends true as the fifth argument of
        // updateWidgetViews; every other failure and every response branch sends false.
        if (t is com.elsanix.brilator.base.model.ApiException &&
            t.type == com.elsanix.brilator.base.model.ApiException.TYPE.SESSION_EXPIRED
        ) {
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                android.view.View.GONE,
                true,
                forceRefresh,
            )
        } else {
            widget.updateWidgetViews(
                context,
                appWidgetIds,
                null,
                android.view.View.GONE,
                false,
                forceRefresh,
            )
        }
    }
}
