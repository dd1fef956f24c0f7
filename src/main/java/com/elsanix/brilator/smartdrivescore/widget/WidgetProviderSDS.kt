/*
 * Draws a home-screen widget that shows the selected car's drive score, choosing one of several
 * layouts from a numeric state. onReceive handles update broadcasts. It checks the network and a
 * stored placement flag, then picks a state from the user data and the selected car. It either
 * draws a fixed message at once or shows progress and enqueues a score request, whose result goes
 * to WidgetUpdateCallback. updateWidgets builds the views for each widget id, and
 * buildSplashIntent makes the tap targets that open the splash screen. onEnabled and onDeleted
 * keep the placement flag in the app preferences matched to whether any instance exists, and
 * onReceive draws nothing while that flag is false.
 */
package com.elsanix.brilator.smartdrivescore.widget

import app.retrofit.callback.FailureHolder

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import app.sds.callback.WidgetUpdateCallback

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.dashboard.model.connectedcar.FenlaNorRequest
import com.elsanix.brilator.smartdrivescore.model.FenlaNorResponse
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

import androidx.core.content.ContextCompat as ContextColors

import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class WidgetProviderSDS : AppWidgetProvider() {
    /**
     * onReceive compares each incoming action with this string. The refresh tap built in state 3
     * sends the same action, so a tap goes through the full onReceive path again.
     */
    val appWidgetUpdateAction = "android.appwidget.action.APPWIDGET_UPDATE"

    companion object {
        /**
         * Every widget id gets the same content, built anew for each id. fenlaNorResponse is read
         * only in state 3 and isRetry only in state 8. shouldUpdateTime is only passed on into the
         * state 3 tap extras. A state that the when does not match still pushes an empty
         * widget_sds_layout through updateAppWidget.
         */
        @JvmStatic
        fun updateWidgets(context: Context, appWidgetIds: IntArray, fenlaNorResponse: FenlaNorResponse?,
                          state: Int, isRetry: Boolean, shouldUpdateTime: Boolean) {
            Log.d("WidgetProviderSDS", "updateAppWidget")
            val appWidgetManager = AppWidgetManager.getInstance(context)

            for (widgetId in appWidgetIds) {
                var views = RemoteViews(context.packageName, R.layout.widget_sds_layout)
                // These defaults are the top score band. Only state 3 reads them, and it lowers
                // them for scores from 1 to 79.
                var vehicleScore = 0
                var driveStatus = context.getString(R.string.great_drive)
                var appreciateStatus = context.getString(R.string.label_wow)
                var statusColor = R.color.sb_landing_active_green
                when (state) {
                    // Refresh in progress
                    9 -> {
                        // State 9 carries only visibility changes. It is sent with
                        // partiallyUpdateAppWidget below, so the score, the texts and the tap
                        // targets already on screen stay.
                        views = RemoteViews(context.packageName, R.layout.widget_sds_layout)
                        views.setViewVisibility(R.id.widget_refresh_time, View.GONE)
                        views.setViewVisibility(R.id.progress, View.VISIBLE)
                    }
                    // Refresh finished
                    10 -> {
                        // Reverses state 9 by hiding the progress and showing the refresh time
                        // again.
                        views = RemoteViews(context.packageName, R.layout.widget_sds_layout)
                        views.setViewVisibility(R.id.progress, View.GONE)
                        views.setViewVisibility(R.id.widget_refresh_time, View.VISIBLE)
                    }
                    // No user data: login required
                    1 -> {
                        // Unlike state 13, this state uses the small login layout, but both states
                        // share the same tap target: click ID 850 with no feature id.
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout_small)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there_small))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_login_desc))
                        views.setOnClickPendingIntent(R.id.widget_login, buildSplashIntent(context, "", "", 850))
                    }
                    // Not logged in or no selected car: sign in required
                    13 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there_small))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_sign_in_desc))
                        views.setOnClickPendingIntent(R.id.widget_login, buildSplashIntent(context, "", "", 850))
                    }
                    // Selected car is not a connected car
                    2 -> {
                        // No tap target is set here or in state 0, so these cards only show a
                        // message.
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_non_con_desc))
                    }
                    // Loading the score failed
                    8 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_some_wrong))
                        // On retry, the tap opens the splash screen with no feature id. Otherwise
                        // it opens the score feature, but only while the selected car is still
                        // connected. Failing that, the card gets no tap target.
                        if (isRetry) {
                            val clickIntent = buildSplashIntent(context, "", "", 851)
                            views.setOnClickPendingIntent(R.id.widget_login, clickIntent)
                        } else {
                            val selectedCar = NissanApplication.getInstance()?.preferences?.getSelectedCar()
                            if (selectedCar != null && selectedCar.isConnectedCar) {
                                val clickIntent = buildSplashIntent(context, "SDS001", "Widget SDS", 852)
                                views.setOnClickPendingIntent(R.id.widget_login, clickIntent)
                            }
                        }
                    }
                    // Guest user
                    0 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_guest_desc))
                    }
                    // Score loaded
                    3 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_sds_layout)
                        val uniqueCarName = NissanApplication.getInstance()?.preferences?.getSelectedCar()?.modelCode
                        val carName = AppUtils.getModelName(uniqueCarName)
                        // A missing plate number gives text ending in " - ".
                        val registrationNumber = NissanApplication.getInstance()?.preferences?.getSelectedCar()?.plateNumber
                                ?: ""
                        views.setTextViewText(R.id.widget_car_name, "$carName - $registrationNumber")

                        // The refresh tap broadcasts back to this provider with WidgetName set to
                        // true. onReceive reads that extra as shouldUpdateTime. Request code 854
                        // keeps this PendingIntent apart from the splash ones (850 to 853).
                        val intent = Intent(context, WidgetProviderSDS::class.java)
                        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                        intent.putExtra("WidgetName", true)
                        val pendingIntent = PendingIntent.getBroadcast(context, 854, intent, PendingIntent.FLAG_IMMUTABLE)
                        views.setOnClickPendingIntent(R.id.widget_refresh_time, pendingIntent)

                        views.setTextViewText(R.id.widget_update_time, AppUtils.currentUpdateTime())
                        var distanceValue = ""
                        var averageSpeed = 0.0f
                        var durationValue = ""
                        if (fenlaNorResponse != null) {
                            // A missing score shows "_ _" but counts as 0 for the band check
                            // below, so it keeps the top-band defaults.
                            vehicleScore = fenlaNorResponse.vehicleScore ?: 0
                            views.setTextViewText(R.id.widget_sds_score, fenlaNorResponse.vehicleScore?.toString() ?: "_ _")
                            distanceValue = fenlaNorResponse.distance ?: ""
                            var distance = 0.0f
                            if (!TextUtils.isEmpty(distanceValue)) {
                                try {
                                    // Example: "12.5 Km" is lowercased and stripped to "12.5",
                                    // giving 12.5. A value with any other unit text throws in
                                    // toFloat, and the distance falls back to 0.
                                    distance = distanceValue.lowercase(Locale.getDefault()).replace("km", "").trim { it <= ' ' }.toFloat()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    distance = 0.0f
                                }
                            }

                            // Both dates must match this pattern. A mismatch throws and lands in
                            // the catch below, which clears the duration and the speed. The
                            // distance text is still shown.
                            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            try {
                                val startDate = sdf.parse(fenlaNorResponse.startDate)
                                val endDate = sdf.parse(fenlaNorResponse.endDate)

                                // Calculate the duration in milliseconds
                                if (startDate != null && endDate != null) {
                                    // Example: from 10:00 to 11:30 is 5,400,000 ms, which gives
                                    // hours 1 and minutes 30. With 12.5 km, the speed is 12.5 /
                                    // (90 / 60) = 8.33. Only whole minutes count, so a trip under
                                    // one minute gives a speed of 0.
                                    val durationInMillis = endDate.time - startDate.time
                                    val hours = durationInMillis / (1000 * 60 * 60) // Convert milliseconds to hours
                                    val minutes = (durationInMillis % (1000 * 60 * 60)) / (1000 * 60)  // Get remaining minutes
                                    averageSpeed = if (hours * 60 + minutes != 0L) distance / ((hours * 60 + minutes).toFloat() / 60) else 0.0f
                                    if (hours > 0) {
                                        // Example: 1 h 30 min gives "1 hr 30 mins", 12 h 5 min
                                        // gives "12 hrs 5 min", and 0 h 5 min gives just "5 min".
                                        durationValue += "$hours${if (hours > 9) " hrs " else " hr "}"
                                    }
                                    durationValue += "$minutes${if (minutes > 9) " mins" else " min"}"
                                }
                            } catch (e: Exception) {
                                // Unparseable dates leave duration and average speed empty
                                averageSpeed = 0.0f
                                durationValue = ""
                            }
                        } else {
                            try {
                                views.setTextViewText(R.id.widget_sds_score, "_ _")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Score bands: 51 to 79 is a good drive and 50 or below is harsh driving.
                        // A score of 80 or more, like 0 and -1, keeps the defaults from the top of
                        // the loop.
                        if ((vehicleScore != -1) && (vehicleScore != 0)) {
                            if (vehicleScore in 51..79) {
                                driveStatus = context.getString(R.string.label_good_drive)
                                appreciateStatus = context.getString(R.string.label_cheers)
                                statusColor = R.color.dashboard_widget_sb_status_color
                            } else if (vehicleScore <= 50) {
                                driveStatus = context.getString(R.string.label_harsh_driving)
                                appreciateStatus = context.getString(R.string.label_oops)
                                statusColor = R.color.warning_icon_color
                            }
                        }

                        views.setTextViewText(R.id.appreciateStatus, appreciateStatus)
                        views.setTextViewText(R.id.driveStatus, driveStatus)
                        views.setTextColor(R.id.driveStatus, ContextColors.getColor(context, statusColor))
                        views.setTextViewText(R.id.distanceValueTextView, distanceValue)
                        views.setTextViewText(R.id.durationValueTextView, durationValue)
                        // Formats with the default locale and exactly one decimal, so 8.33 shows
                        // as "8.3" or "8,3". A speed of 0 leaves the text empty instead of showing
                        // "0.0 Kmph".
                        val formatNumber = NumberFormat.getNumberInstance()
                        formatNumber.minimumFractionDigits = 1
                        formatNumber.maximumFractionDigits = 1
                        var avgSpeedValue = ""
                        if (averageSpeed != 0.0f) {
                            avgSpeedValue = formatNumber.format(averageSpeed.toDouble()) + " Kmph"
                        }
                        views.setTextViewText(R.id.avgSpeedValueTextView, avgSpeedValue)
                        // The third argument carries shouldUpdateTime after a comma, for example
                        // "Widget SDS,true". The splash screen can then tell that this tap
                        // followed a refresh.
                        views.setOnClickPendingIntent(R.id.widget_sds, buildSplashIntent(context, "SDS001", "Widget SDS,$shouldUpdateTime", 853))
                    }
                }
                // State 9 only shows the progress, so it is merged into the views already shown.
                if (state == 9) {
                    appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
                } else {
                    // Every state other than 9 replaces the widget's whole view tree with the
                    // views built above.
                    appWidgetManager.updateAppWidget(widgetId, views)
                }
            }
        }

        @JvmStatic
        fun buildSplashIntent(context: Context, screenName: String, adobeConstants: String, clickID: Int): PendingIntent {
            // If no car is selected or it has no hashed id, an empty string is sent rather than
            // null.
            val vin = NissanApplication.getInstance()?.preferences?.getSelectedCar()?.hashedVehicleId ?: ""
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("isFromWidget", true)
            intent.putExtra("Adobe_Shortcut_Key", true)
            intent.putExtra("featureId", screenName)
            intent.putExtra("hashVinNumber", vin)
            intent.putExtra("Adobe_Key", "Widget_SDS")
            intent.putExtra("Adobe_Constants", adobeConstants)
            // Together these flags reuse a splash screen already on top of the task and clear any
            // activities stacked above it, so repeated taps do not pile up copies.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // PendingIntents match on the Intent without its extras, so each caller passes its own
            // clickID (850 to 853) to keep its own extras instead of reusing another's.
            // FLAG_IMMUTABLE is required by recent Android targets, and FLAG_UPDATE_CURRENT puts the
            // current car's id into one made earlier.
            return PendingIntent.getActivity(context, clickID, intent,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Without a network, or for any other action, the broadcast is ignored and the widget
        // keeps its last drawing.
        if ((intent != null) && (context != null) && AppUtils.isNetworkAvailable(context) && (appWidgetUpdateAction == intent.action)) {
            context.getSharedPreferences("SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Redraws every instance of this provider, not only the ids listed in the broadcast.
            val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(ComponentName(context.packageName, WidgetProviderSDS::class.java.name))
            // True only for broadcasts from the refresh tap in state 3. The system's periodic
            // updates lack the extra and default to false.
            val shouldUpdateTime = intent.getBooleanExtra("WidgetName", false)
            val widgetPlaced: MutableMap<String?, Boolean?> =
                    if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                        // The stored map is cast to a mutable map. onEnabled and onDeleted write
                        // this same map back after changing one key.
                        NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                    } else {
                        HashMap()
                    }
            // The flag is set by onEnabled and cleared by onDeleted. While it is false or missing,
            // nothing is drawn and no request is made.
            val isWidgetPlaced = widgetPlaced["widget_sds"] ?: false
            if (isWidgetPlaced) {
                val userData = NissanApplication.getInstance()?.preferences?.getUserData()
                val selectedCar = NissanApplication.getInstance()?.preferences?.getSelectedCar()
                // Checks run in this order: no user data gives state 1, customerType 3 gives state
                // 0, and being logged out or having no car gives state 13. A car without a hashed
                // id or one that is not connected gives state 2. Only then is the score fetched.
                if (userData != null) {
                    if (NissanApplication.getInstance()?.preferences?.getUserData()?.customerType == 3) {
                        updateWidgets(context, appWidgetIds, null, 0, false, shouldUpdateTime)
                    } else {
                        if (NissanApplication.isLoggedIn && selectedCar != null) {
                            if (selectedCar.hashedVehicleId == null || !selectedCar.isConnectedCar) {
                                updateWidgets(context, appWidgetIds, null, 2, false, shouldUpdateTime)
                            } else {
                                // A hashed id that is present but empty draws nothing and sends no
                                // request.
                                if ((selectedCar.hashedVehicleId?.length ?: 0) > 0) {
                                    if (shouldUpdateTime) {
                                        // Only a refresh tap shows the progress bar. Periodic
                                        // updates fetch silently.
                                        updateWidgets(context, appWidgetIds, null, 9, false, shouldUpdateTime)
                                    }
                                    val retrofit = FailureHolder().buildRetrofit(NissanApplication.CAR_ADAPTER_BASE_URL)
                                    FenlaNorRequest(selectedCar.hashedVehicleId ?: "")
                                    // Retrofit's enqueue runs the request asynchronously.
                                    // onReceive returns at once, and the response is handled by
                                    // WidgetUpdateCallback.
                                    val call = retrofit?.create(APIInterface::class.java)?.ecoScores(selectedCar.hashedVehicleId, "0")
                                    // The callback gets the same ids and the same shouldUpdateTime
                                    // that were used for the progress state.
                                    call?.enqueue(WidgetUpdateCallback(this, context, appWidgetIds, shouldUpdateTime))
                                }
                            }
                        } else {
                            updateWidgets(context, appWidgetIds, null, 13, false, shouldUpdateTime)
                        }
                    }
                } else {
                    updateWidgets(context, appWidgetIds, null, 1, false, shouldUpdateTime)
                }
            }
        }
    }

    /**
     * Clears the placement flag once the last instance is removed, so that later update
     * broadcasts draw nothing.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Returns early while any instance survives the deletion. Example: with ids [5, 7],
        // deleting [7] leaves 5, so the flag stays true. Deleting [5, 7] clears the flag.
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, WidgetProviderSDS::class.java))
                .any { it !in appWidgetIds }) {
            return
        }
        val widgetPlaced: MutableMap<String?, Boolean?> =
                if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                    NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                } else {
                    HashMap()
                }
        widgetPlaced["widget_sds"] = false
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(widgetPlaced)
    }

    /**
     * The framework calls this when the first instance of this provider is added. Setting the flag
     * lets later update broadcasts draw.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val widgetPlaced: MutableMap<String?, Boolean?> =
                if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                    NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                } else {
                    HashMap()
                }
        widgetPlaced["widget_sds"] = true
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(widgetPlaced)
    }
}
