/*
 * Drives a home-screen app widget that shows RSA case state. Every APPWIDGET_UPDATE broadcast,
 * whether it comes from the system or from the widget's own refresh button, goes through
 * onReceive. That method checks the network, the placed flag, the stored user and the selected
 * car, then either draws a fixed state or starts an asynchronous case lookup. onEnabled sets the
 * placed flag under "widget_rsa" in the app preferences and onDeleted clears it, and onReceive
 * draws nothing while that flag is not true. updateWidgets renders one of several states chosen by
 * an integer mode, and createPendingIntent builds the tap targets that open SplashActivity with
 * the selected car's hashed id.
 */
package com.elsanix.brilator.rsa.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import app.config.CarImageConfigHolder
import app.retrofit.ApiClient

import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

import callback.RsaCaseCallback

import java.util.Date

open class WidgetProviderRSA : AppWidgetProvider() {
    /**
     * Matches AppWidgetManager.ACTION_APPWIDGET_UPDATE. The refresh buttons built in updateWidgets
     * send this same action with the "WidgetName" extra set, so both system updates and user taps
     * arrive at the check below.
     */
    val updateAction = "android.appwidget.action.APPWIDGET_UPDATE"
    final override fun onReceive(context: Context?, intent: Intent?) {
        // The base class dispatches the platform broadcasts, including those that reach onDeleted
        // and onEnabled below, before this method does its own handling.
        super.onReceive(context, intent)
        if (intent == null || context == null) return
        val carImageConfig = CarImageConfigHolder.carImageConfig
        // Without a network connection the broadcast is ignored and every widget keeps its last
        // drawn views.
        if (AppUtils.isNetworkAvailable(context)) {
            if (updateAction == intent.action) {
                val sharedPrefs = context.getSharedPreferences(
                    "SHARED_WIDGET_PREFERENCES", Context.MODE_PRIVATE
                )
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // Ids are looked up for this provider rather than read from the intent, so the
                // refresh broadcast, which carries no ids, still redraws every placed instance.
                val componentName = ComponentName(context.packageName,
                    WidgetProviderRSA::class.java.name)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                // True only for the refresh intents built in updateWidgets; system update
                // broadcasts lack the extra and read false.
                val showRefresh = intent.getBooleanExtra("WidgetName", false)
                Log.d("WidgetProviderRSA", "onReceive$showRefresh")
                val editor = sharedPrefs.edit()
                // The timestamp is stored on every update broadcast that has network, even when
                // the checks below then draw nothing.
                editor.putString("Shared_Rsa_Time", AppUtils.formatDate(Date()))
                editor.apply()

                // A missing map is treated as empty, so the lookup below yields null and nothing
                // is drawn until onEnabled has stored true.
                var appWidgetPlacedData: MutableMap<String?, Boolean?>? = NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>?
                if (appWidgetPlacedData == null) appWidgetPlacedData = HashMap()
                if (appWidgetPlacedData["widget_rsa"] == true) {
                    val userData = NissanApplication.getInstance()?.preferences?.userData
                    val hashVin = NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId
                    // The branches below pick one fixed state per failed check, in this order: no
                    // user data gives mode 1, customer type 3 gives mode 0, not logged in or a
                    // null hashed id gives 13, and an empty hashed id gives 8.
                    if (userData != null) {
                        // customer type 3 is a guest account
                        if (userData.customerType == null || userData.customerType != 3) {
                            if (NissanApplication.isLoggedIn && hashVin != null) {
                                if (hashVin.isNotEmpty()) {
                                    // Only a user-started refresh shows the progress state (mode
                                    // 9) before the request; system updates leave the current
                                    // views in place while the lookup runs.
                                    if (showRefresh) {
                                        updateWidgets(
                                            context, appWidgetIds, "", "", 9,
                                            false
                                        )
                                    }
                                    val retrofitClient = ApiClient()
                                        .createRetrofit(NissanApplication.SERVICE_PROVIDER_BASE_URL)
                                    // If the client cannot be built, no request is made and this
                                    // method does no further redraw.
                                    if (retrofitClient != null) {
                                        val api = retrofitClient
                                            .create(APIInterface::class.java)
                                        val apiCall = api?.fetchRSACase(
                                            "nct",
                                            hashVin
                                        )

                                        // enqueue returns at once and the request completes
                                        // asynchronously; the result goes to RsaCaseCallback,
                                        // which is handed this provider, the context and the same
                                        // widget ids.
                                        apiCall?.enqueue(RsaCaseCallback(this, context, appWidgetIds))
                                    }
                                } else {
                                    updateWidgets(context, appWidgetIds, "", "",
                                        8,
                                        false)
                                }
                            } else {
                                updateWidgets(context, appWidgetIds, "", "",
                                    13,
                                    false)
                            }
                        } else updateWidgets(context, appWidgetIds, "", "",
                            0,
                            false)
                    } else updateWidgets(context, appWidgetIds, "", "",
                        1,
                        false)
                }
            }
        }
    }

    /**
     * Marks the widget as not placed once no instance remains, so onReceive skips all drawing
     * afterwards.
     */
    final override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // A null context gives null ids, which falls through to clearing the flag as if no
        // instance remained.
        val remainingIds = context?.let {
            AppWidgetManager.getInstance(it).getAppWidgetIds(
                ComponentName(it.packageName, WidgetProviderRSA::class.java.name))
        }
        if (remainingIds != null && remainingIds.isNotEmpty()) return
        // The whole map is read, changed for this one key and written back, so other keys in it
        // are carried along.
        var appWidgetPlacedData: MutableMap<String?, Boolean?>? = NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>?
        if (appWidgetPlacedData == null) appWidgetPlacedData = HashMap()
        appWidgetPlacedData["widget_rsa"] = false
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(appWidgetPlacedData)
    }

    /**
     * The platform calls this when the first instance of the provider is placed; storing true here
     * is what lets onReceive draw anything at all.
     */
    final override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        var appWidgetPlacedData: MutableMap<String?, Boolean?>? = NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>?
        if (appWidgetPlacedData == null) appWidgetPlacedData = HashMap()
        appWidgetPlacedData["widget_rsa"] = true
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(appWidgetPlacedData)
    }

    companion object {
        /**
         * Builds one RemoteViews per id for the state given by mode and pushes it. onReceive
         * itself passes only modes 0, 1, 8, 9 and 13, always with empty texts and showRefresh
         * false. caseIdText and caseStatusText are read only by modes 3 and 4, and showRefresh
         * only by mode 8.
         */
        fun updateWidgets(
            context: Context, appWidgetIds: IntArray, caseIdText: String, caseStatusText: String,
            mode: Int, showRefresh: Boolean,
        ) {
            var rv: RemoteViews? = null
            var pendingintent: PendingIntent? = null
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (appWidgetId in appWidgetIds) {
                // Default layout for any mode not listed below, which is then pushed with nothing
                // set on it.
                rv = RemoteViews(context.packageName, R.layout.widget_rsa_layout)
                when (mode) {
                    // Modes 0 and 8 share the small layout, image and title and differ only in the
                    // description; only mode 8 gets a tap target.
                    0, 8 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_login_layout_small)
                        rv.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                        rv.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                        if (mode == 0) {
                            rv.setTextViewText(R.id.widget_description,
                                context.getString(R.string.widget_guest_desc))
                        } else {
                            rv.setTextViewText(R.id.widget_description,
                                context.getString(R.string.widget_some_wrong))
                            // The request code follows the choice: showRefresh false opens the
                            // RA001 feature with code 883, while true uses an empty feature id and
                            // code 882. PendingIntent matching ignores extras, so distinct codes
                            // keep these from being merged or overwritten through
                            // FLAG_UPDATE_CURRENT.
                            pendingintent =
                                if (!showRefresh) WidgetProviderRSA.createPendingIntent(context,
                                    "RA001",
                                    883) else WidgetProviderRSA.createPendingIntent(
                                    context,
                                    "",
                                    882)
                            rv.setOnClickPendingIntent(R.id.widget_login, pendingintent)
                        }
                    }
                    // Modes 13 and 1 differ only in the description string; both use request code
                    // 881 with identical extras, so they share one PendingIntent.
                    13 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_login_layout_small)
                        rv.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        rv.setTextViewText(R.id.widget_title,
                            context.getString(R.string.widget_hey_there_small))
                        rv.setTextViewText(R.id.widget_description,
                            context.getString(R.string.widget_sign_in_desc))
                        pendingintent = WidgetProviderRSA.createPendingIntent(context,
                            "",
                            881)
                        rv.setOnClickPendingIntent(R.id.widget_login, pendingintent)
                    }
                    1 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_login_layout_small)
                        rv.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        rv.setTextViewText(R.id.widget_title,
                            context.getString(R.string.widget_hey_there_small))
                        rv.setTextViewText(R.id.widget_description,
                            context.getString(R.string.widget_login_desc))
                        pendingintent = WidgetProviderRSA.createPendingIntent(context,
                            "",
                            881)
                        rv.setOnClickPendingIntent(R.id.widget_login, pendingintent)
                    }
                    // Modes 3 and 4 render the same case view, and the mode value is not checked
                    // again inside this branch.
                    3, 4 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_rsa_layout)
                        val carImageConfig = CarImageConfigHolder.carImageConfig
                        // The update time shown is the current time at drawing, not the value
                        // onReceive stored in the preferences.
                        val calendar = AppUtils.formatDate(AppUtils.currentTime.time)
                        rv.setTextViewText(R.id.widget_update_time, calendar)
                        val refreshIntent = Intent(context, WidgetProviderRSA::class.java)
                        refreshIntent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                        refreshIntent.putExtra("WidgetName", true)
                        // Request code 885 is also used by mode 10's refresh intent, which is
                        // built the same way, so both resolve to one broadcast PendingIntent.
                        rv.setOnClickPendingIntent(R.id.widget_refresh_time,
                            PendingIntent.getBroadcast(context,
                                885,
                                refreshIntent,
                                PendingIntent.FLAG_IMMUTABLE))
                        rv.setTextViewText(R.id.widget_rsa_time, "")
                        // When no plate number is stored, vehicleNumber stays empty and the text
                        // ends in " - " after the model name.
                        val vehicleName = AppUtils.getModelName(NissanApplication.getInstance()
                            ?.preferences?.selectedCar?.modelCode)
                        var vehicleNumber = ""
                        val plateNumber = NissanApplication.getInstance()?.preferences?.selectedCar?.plateNumber
                        if (plateNumber != null) {
                            vehicleNumber = plateNumber
                        }
                        rv.setTextViewText(R.id.widget_car_name, "$vehicleName - $vehicleNumber")
                        rv.setTextViewText(R.id.widget_rsa_status, caseIdText)
                        rv.setTextViewText(R.id.widget_rsa_next_status, caseStatusText)
                        // An empty case id shows the create button and hides the details;
                        // INVISIBLE keeps their space in the layout, unlike GONE.
                        if (caseIdText.isEmpty()) {
                            rv.setViewVisibility(R.id.caseDetailLayout, View.INVISIBLE)
                            rv.setViewVisibility(R.id.create_RSA, View.VISIBLE)
                        } else {
                            // With a case id but no next status, the line, widget_rsa_unselected
                            // and next-status views are removed with GONE so the details take less
                            // room.
                            if (caseStatusText.isEmpty()) {
                                rv.setViewVisibility(R.id.widget_line, View.GONE)
                                rv.setViewVisibility(R.id.widget_rsa_unselected, View.GONE)
                                rv.setViewVisibility(R.id.widget_rsa_next_status, View.GONE)
                            }
                            rv.setViewVisibility(R.id.caseDetailLayout, View.VISIBLE)
                            rv.setViewVisibility(R.id.create_RSA, View.INVISIBLE)
                        }
                        val requestCode = 884
                        // Tapping the case area opens the RA001 feature; code 884 keeps this
                        // PendingIntent separate from the others built by createPendingIntent.
                        pendingintent = WidgetProviderRSA.createPendingIntent(context, "RA001", requestCode)
                        rv.setOnClickPendingIntent(R.id.widget_rsa, pendingintent)
                    }
                    // Shows progress in place of the refresh button. updateAppWidget replaces the
                    // whole view, so case texts set by an earlier mode 3 or 4 draw are not kept.
                    9 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_rsa_layout)
                        rv.setViewVisibility(R.id.widget_refresh_time, View.GONE)
                        rv.setViewVisibility(R.id.progress, View.VISIBLE)
                    }
                    // Reverses mode 9 and reattaches the refresh broadcast; like mode 9, it starts
                    // from the bare layout rather than from the last case view.
                    10 -> {
                        rv = RemoteViews(context.packageName, R.layout.widget_rsa_layout)
                        rv.setViewVisibility(R.id.progress, View.GONE)
                        rv.setViewVisibility(R.id.widget_refresh_time, View.VISIBLE)
                        val intent = Intent(context, WidgetProviderRSA::class.java)
                        intent.action = "android.appwidget.action.APPWIDGET_UPDATE"
                        intent.putExtra("WidgetName", true)
                        pendingintent = PendingIntent.getBroadcast(context,
                            885,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE)
                        rv.setOnClickPendingIntent(R.id.widget_refresh_time, pendingintent)
                    }
                    else -> {}
                }
                // Every id receives the same views built for this mode.
                appWidgetManager.updateAppWidget(appWidgetId, rv)
            }
        }

        /**
         * Builds an activity PendingIntent to SplashActivity carrying the feature code and the
         * selected car's hashed id, read at call time with empty as the fallback.
         * FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
         * request code, so each redraw refreshes the id, while FLAG_IMMUTABLE prevents the
         * receiver from filling in or changing the intent.
         */
        fun createPendingIntent(
            context: Context,
            rsaCode: String,
            requestCode: Int,
        ): PendingIntent {
            val vin =
                NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVehicleId ?: ""
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("isFromWidget", true)
            intent.putExtra("Adobe_Shortcut_Key", true)
            intent.putExtra("featureId", rsaCode)
            intent.putExtra("hashVinNumber", vin)
            intent.putExtra("Adobe_Key", "")
            intent.putExtra("Adobe_Constants", "")
            // If SplashActivity is already in the task, the activities above it are cleared and
            // the existing instance receives this intent through onNewIntent instead of being
            // recreated.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return PendingIntent.getActivity(context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
