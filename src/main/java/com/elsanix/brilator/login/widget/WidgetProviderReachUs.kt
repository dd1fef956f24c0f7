/*
 * Redraws every placed instance of the reach-us home-screen widget when the widget-update
 * broadcast arrives and a network is available. Each instance gets one of four views, tested in
 * this order: a login prompt when no user data is stored, a guest notice for customer type 3,
 * three shortcut buttons when the application reports a login, and otherwise a sign-in prompt.
 * Every tap target comes from getLaunchPendingIntent, which opens SplashActivity with the feature
 * id and the selected car's hashed VIN as extras. The user state is read from the application's
 * shared instance at draw time, so the widget only changes on the next update broadcast.
 */
package com.elsanix.brilator.login.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.config.CarImageConfigHolder
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

class WidgetProviderReachUs : AppWidgetProvider() {

    /**
     * Same text as AppWidgetManager.ACTION_APPWIDGET_UPDATE; any other broadcast reaching
     * onReceive is ignored.
     */
    val action = "android.appwidget.action.APPWIDGET_UPDATE"

    override fun onReceive(context: Context?, intent: Intent?) {
        // Called first so AppWidgetProvider still dispatches the broadcast before the redraw
        // below.
        super.onReceive(context, intent)
        if (intent == null || context == null) return
        if (action != intent.action) return

        val carImageConfig = CarImageConfigHolder.carImageConfig
        // Like the other widgets, nothing is redrawn without a network and the widget keeps its
        // last views.
        if (!AppUtils.isNetworkAvailable(context)) return

        val sharedWidgetPrefs = context.getSharedPreferences("SHARED_WIDGET_PREFERENCES",Context.MODE_PRIVATE)
        // The ids are looked up from this provider's component rather than read from the intent,
        // so all instances are redrawn even when the broadcast names only some of them.
        val componentNAme = ComponentName(context.packageName,WidgetProviderReachUs::class.java.name)
        val widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentNAme)
        val appWidgetManager = AppWidgetManager.getInstance(context);

        widgetIds?.apply {
            for (appwidgetId in widgetIds) {
                // A missing user is tested before customerType and isLoggedIn, so a null user
                // never reaches the later branches.
                if (NissanApplication.getInstance()?.preferences?.userData == null) {
                    val remoteView = RemoteViews(
                        context.packageName,
                        R.layout.widget_login_layout
                    )
                    remoteView.setImageViewResource(
                        R.id.widget_image,
                        R.drawable.widget_login
                    )
                    remoteView.setTextViewText(
                        R.id.widget_title,
                        context.getString(R.string.widget_hey_there)
                    )
                    remoteView.setTextViewText(
                        R.id.widget_description,
                        context.getString(R.string.widget_login_desc)
                    )
                    remoteView.setOnClickPendingIntent(
                        R.id.widget_login,
                        getLaunchPendingIntent(context, "", 700)
                    )
                    appWidgetManager.updateAppWidget(appwidgetId, remoteView)
                } else if (NissanApplication.getInstance()?.preferences?.userData?.customerType == 3) {
                    val remoteView = RemoteViews(
                        context.packageName,
                        R.layout.widget_login_layout
                    )
                    remoteView.setImageViewResource(
                        R.id.widget_image,
                        R.drawable.widget_non_connected
                    )
                    remoteView.setTextViewText(
                        R.id.widget_title,
                        context.getString(R.string.widget_oh_oh)
                    )
                    remoteView.setTextViewText(
                        R.id.widget_description,
                        context.getString(R.string.widget_guest_desc)
                    )
                    appWidgetManager.updateAppWidget(appwidgetId, remoteView)
                } else if (NissanApplication.isLoggedIn) {
                    val remoteView = RemoteViews(
                        context.packageName,
                        R.layout.widget_reachus_layout
                    )
                    remoteView.setOnClickPendingIntent(
                        R.id.widgetRsa,
                        getLaunchPendingIntent(context, "RSA003", 701)
                    )
                    remoteView.setOnClickPendingIntent(
                        R.id.widgetEmergency,
                        getLaunchPendingIntent(context, "EC001", 702)
                    )
                    remoteView.setOnClickPendingIntent(
                        R.id.widgetCustomerCare,
                        getLaunchPendingIntent(context, "HS003", 703)
                    )
                    appWidgetManager.updateAppWidget(appwidgetId, remoteView)
                } else {
                    val remoteView = RemoteViews(
                        context.packageName,
                        R.layout.widget_login_layout
                    )
                    remoteView.setImageViewResource(
                        R.id.widget_image,
                        R.drawable.widget_login
                    )
                    remoteView.setTextViewText(
                        R.id.widget_title,
                        context.getString(R.string.widget_hey_there)
                    )
                    remoteView.setTextViewText(
                        R.id.widget_description,
                        context.getString(R.string.widget_sign_in_desc)
                    )
                    remoteView.setOnClickPendingIntent(
                        R.id.widget_login,
                        getLaunchPendingIntent(
                            context,
                            "",
                            700
                        )
                    )
                    appWidgetManager.updateAppWidget(appwidgetId, remoteView)
                }
            }
        }
    }

    companion object {
        /**
         * The PendingIntent is identified by the request code plus the intent, and extras do not
         * count. If RSA003 and EC001 were both built with code 701, FLAG_UPDATE_CURRENT would
         * rewrite the first one's extras, and both buttons would open EC001.
         */
        fun getLaunchPendingIntent(context: Context, featureID: String, requestCode: Int): PendingIntent {

            // Falls back to an empty value when no car is selected
            val hashedVinNumber =
                NissanApplication.getInstance()?.preferences?.selectedCar?.hashedVinNumber ?: ""

            // All widget taps go through SplashActivity, which receives the extras below.
            val launchIntent = Intent(context, SplashActivity::class.java)

            launchIntent.putExtra("isFromWidget",true)
            launchIntent.putExtra("featureId",featureID)

            // The VIN is read when the intent is built, so a car chosen later only takes effect
            // after the next redraw.
            launchIntent.putExtra("hashVinNumber",hashedVinNumber)
            // If SplashActivity is already running in the task, the activities above it are
            // closed, and a top instance receives the intent through onNewIntent instead of being
            // recreated.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE keeps the receiving side from changing the extras, and
            // FLAG_UPDATE_CURRENT puts this call's extras into an existing PendingIntent with the
            // same request code.
            return PendingIntent.getActivity(context,requestCode,launchIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

    }

}
