/*
 * Drives a home-screen widget that shows the selected car's parking location on a lite map, or a
 * login, guest, error or loading card. onReceive handles update broadcasts, from the system or
 * from the widget's refresh button. It does so only when the network is up and onEnabled has
 * stored the "widget_parking_location" flag as true. It then picks a mode from the stored user and
 * car data, and may show a loading mode first. Next it enqueues a Retrofit location request whose
 * callback is handed this provider, the widget ids and the flags. updateWidgetViews turns a mode
 * number into RemoteViews for every id. refreshWidget moves the loading modes 9 and 11 on to 10
 * and 12, and onDeleted clears the flag once no instance of the widget is left.
 */
package com.elsanix.brilator.parking.widget

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.smartdrivescore.widget.WidgetProviderSDS
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R

import app.retrofit.ApiClient
import app.config.CarImageConfigHolder
import app.text.StringHelpers
import app.widget.CarLocationCallback
import kotlin.jvm.internal.Ref
import app.widget.CarMarkerMapCallback
import app.widget.MapLoadWaitCallback
import app.widget.ParkingLocationCallback

import java.util.Date

import retrofit2.Retrofit

/**
 * The class is open, but onReceive, onDeleted and onEnabled are final, so a subclass cannot change
 * how broadcasts are handled or how the placed flag is kept.
 */
open class WidgetProviderParkingLocation : AppWidgetProvider() {

    /**
     * onReceive acts on no broadcast whose action differs from this one; the refresh PendingIntent
     * and the broadcast to WidgetProviderSDS both use it.
     */
    val updateAction = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Always opens the SplashActivity.
     * */
    fun buildSplashPendingIntent(
        context: Context,
        featureId: String,
        adobeKey: String,
        adobeConstantKey: String,
        requestCode: Int
    ): PendingIntent {
        // This is null when there is no application instance or no selected car, and the null is
        // still put as the "hashVinNumber" extra.
        val hashedVinNumber =
            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.hashedVinNumber
        val splashActivityIntent = Intent(context, SplashActivity::class.java)
        splashActivityIntent.putExtra("isFromWidget", true)
        splashActivityIntent.putExtra("Adobe_Shortcut_Key", true)
        splashActivityIntent.putExtra("featureId", featureId)
        splashActivityIntent.putExtra("hashVinNumber", hashedVinNumber)
        splashActivityIntent.putExtra("Adobe_Key", adobeKey)
        splashActivityIntent.putExtra("Adobe_Constants", adobeConstantKey)
        // If a SplashActivity is already on top, SINGLE_TOP hands it the intent through
        // onNewIntent instead of starting a new one. If one exists lower in the task, CLEAR_TOP
        // first removes the activities above it.
        splashActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Android matches PendingIntents by component, action and request code, not by extras, and
        // FLAG_UPDATE_CURRENT replaces the extras of a matching one, such as the selected car's
        // VIN. Each different set of extras therefore needs its own request code (730 to 734).
        return PendingIntent.getActivity(
            context,
            requestCode,
            splashActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Builds an explicit broadcast back to this provider with the update action, so that onReceive
     * handles a tap on the refresh button. "WidgetName" set to true makes onReceive show a loading
     * mode before the request is made. The two values of isLocationMarked use request codes 736
     * and 735, so the two intents stay distinct PendingIntents. Without FLAG_UPDATE_CURRENT an
     * existing one keeps its extras, which is consistent because each code always carries the same
     * extras.
     */
    fun buildRefreshPendingIntent(
        context: Context,
        isLocationMarked: Boolean
    ): PendingIntent {
        val intent = Intent(
            context,
            WidgetProviderParkingLocation::class.java
        )
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra("WidgetName", true)
        intent.putExtra("is_location_marked", isLocationMarked)
        return PendingIntent.getBroadcast(
            context,
            if (isLocationMarked) 736 else 735,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Builds one RemoteViews per id for the given mode and pushes it with updateAppWidget, which
     * replaces the widget's whole view tree. Nothing from an earlier mode is carried over.
     * markedLocation is read only by modes 3, 4 and 7, shouldRefresh only by mode 8 and
     * isWidgetName only by mode 7. onReceive and refreshWidget always pass null for markedLocation
     * and false for shouldRefresh.
     */
    @SuppressLint("RemoteViewLayout")
    fun updateWidgetViews(
        context: Context,
        appWidgetIds: IntArray,
        markedLocation: LatLng?,
        mode: Int,
        shouldRefresh: Boolean,
        isWidgetName: Boolean
    ) {
        val TAG = "WidgetProviderParkingLocation"
        Log.d(TAG, "updateAppWidget")
        // Construct the RemoteViews object
        val appWidgetManager = AppWidgetManager.getInstance(context)
        for (appWidgetId in appWidgetIds) {
            // A mode that matches no branch below, for example 5 or 6, gets this mark-location
            // layout with no text or click handler set.
            var views = RemoteViews(context.packageName, R.layout.widget_mark_location_layout)

            Log.d(TAG, "" + mode)

            when (mode) {
                // parking location shown on the map
                3, 4 -> {
                    // A lite-mode map renders a static image instead of an interactive map. That
                    // suits a widget, which can only show views that RemoteViews supports.
                    views = RemoteViews(context.packageName, R.layout.widget_parking_location_layout)
                    val options = GoogleMapOptions()
                            .compassEnabled(false)
                            .mapToolbarEnabled(false)
                            .camera(markedLocation?.let {
                                CameraPosition.fromLatLngZoom(
                                        it,
                                        14.0f
                                )
                            })
                            .liteMode(true)

                    // The MapView is created in code and is never attached to a window. onCreate
                    // must be forwarded before getMapAsync, as the MapView lifecycle requires.
                    val mapView = MapView(context, options)
                    mapView.onCreate(null)
                    // The callback gets the same RemoteViews object through a Ref.ObjectRef,
                    // together with the manager, this appWidgetId and the location, so it can work
                    // on these views once the map is ready. This method still pushes the views at
                    // the end of the loop without waiting for it.
                    mapView.getMapAsync(CarMarkerMapCallback(markedLocation, mapView, this, context, Ref.ObjectRef<RemoteViews>().apply { element = views }, appWidgetManager, appWidgetId))

                    val carImage = CarImageConfigHolder.carImageConfig

                    val carNameBuilder =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.modelCode
                    val carName = AppUtils.formatModelName(carNameBuilder)

                    // The plate number is read into a variable named vin. A null plate becomes ""
                    // so that concatThree always gets a non-null third part.
                    val vin: String? =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.plateNumber
                    val plateNumber: String = vin ?: ""
                    val carTitle = StringHelpers.concatThree(carName, " - ", plateNumber)

                    views.setTextViewText(R.id.widget_car_name, carTitle)

                    val widgetText = AppUtils.currentUpdateTime()
                    views.setTextViewText(R.id.widget_update_time, widgetText)

                    // The refresh button here sends isLocationMarked as true (request code 736).
                    // The next tap therefore shows loading mode 11, and refreshWidget later turns
                    // it into 12.
                    views.setOnClickPendingIntent(
                            R.id.widget_refresh_time,
                            buildRefreshPendingIntent(context, true)
                    )
                    views.setOnClickPendingIntent(
                            R.id.widget_parking,
                            buildSplashPendingIntent(
                                    context,
                                    "PL001",
                                    "",
                                    "",
                                    733
                            )
                    )
                }
                // loading
                9, 11 -> {
                    views = RemoteViews(context.packageName, R.layout.widget_parking_location_layout)
                    views.setViewVisibility(R.id.widget_refresh_time, View.GONE)
                    views.setViewVisibility(R.id.progress, View.VISIBLE)
                }
                // location loaded
                10, 12 -> {
                    views = RemoteViews(context.packageName, R.layout.widget_parking_location_layout)
                    views.setViewVisibility(R.id.progress, View.GONE)
                    views.setViewVisibility(R.id.widget_refresh_time, View.VISIBLE)
                    views.setOnClickPendingIntent(
                            R.id.widget_refresh_time,
                            buildRefreshPendingIntent(context, false)
                    )
                }
                // logged in, car not connected
                2 -> {
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                    views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_non_con_desc)
                    )
                }
                // Chosen by onReceive when the stored customerType is 3. This check runs before
                // the login and vehicle checks.
                MODE_GUEST_USER -> {
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                    views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_guest_desc)
                    )
                }
                // something went wrong
                8 -> {
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                    views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_some_wrong)
                    )
                    // With shouldRefresh the tap opens the splash screen with no feature id (code
                    // 731); otherwise it opens with "DB001" (code 732).
                    views.setOnClickPendingIntent(
                            R.id.widget_login,
                            if (shouldRefresh) {
                                buildSplashPendingIntent(context, "", "", "", 731)
                            } else {
                                buildSplashPendingIntent(context, "DB001", "", "", 732)
                            }
                    )
                }
                // location not marked yet
                7 -> {
                    // This mode is like modes 3 and 4 but starts from the mark-location layout,
                    // and its main button opens the splash screen with "PL001" and event values.
                    // For example, with isWidgetName true the last value becomes "Widget
                    // NonConnected Car,true".
                    views = RemoteViews(context.packageName, R.layout.widget_mark_location_layout)
                    views.setOnClickPendingIntent(
                            R.id.widget_mark_location,
                            buildSplashPendingIntent(
                                    context,
                                    "PL001",
                                    "Widget_Car_Location",
                                    "Widget NonConnected Car,$isWidgetName",
                                    734
                            )
                    )
                    val options = GoogleMapOptions()
                            .compassEnabled(false)
                            .mapToolbarEnabled(false)
                            .camera(markedLocation?.let {
                                CameraPosition.fromLatLngZoom(
                                        it,
                                        14.0f
                                )
                            })
                            .liteMode(true)

                    val mapView = MapView(context, options)
                    mapView.onCreate(null)
                    // MapLoadWaitCallback, unlike the callback of modes 3 and 4, is given neither
                    // the location nor the context.
                    mapView.getMapAsync(MapLoadWaitCallback(mapView, this, Ref.ObjectRef<RemoteViews>().apply { element = views }, appWidgetManager, appWidgetId))

                    val carImage = CarImageConfigHolder.carImageConfig

                    val carNameBuilder =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.modelCode
                    val carName = AppUtils.formatModelName(carNameBuilder)

                    val vin: String? =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.plateNumber
                    val plateNumber: String = vin ?: ""
                    val carTitle = StringHelpers.concatThree(carName, " - ", plateNumber)

                    views.setTextViewText(R.id.widget_car_name, carTitle)

                    val widgetText = AppUtils.currentUpdateTime()
                    views.setTextViewText(R.id.widget_update_time, widgetText)
                    // As in modes 3 and 4, the refresh button sends isLocationMarked as true.
                    views.setOnClickPendingIntent(
                            R.id.widget_refresh_time,
                            buildRefreshPendingIntent(context, true)
                    )
                }

                // logged out or no vehicle selected
                13 -> {
                    // Modes 13 and 1 differ only in the description text. Both use request code
                    // 730 with identical extras, so they resolve to the same PendingIntent.
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there))
                    views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_sign_in_desc)
                    )

                    views.setOnClickPendingIntent(
                            R.id.widget_login,
                            buildSplashPendingIntent(context, "", "", "", 730)
                    )
                }

                // no user data stored
                1 -> {
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there))
                    views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_login_desc)
                    )

                    views.setOnClickPendingIntent(
                            R.id.widget_login,
                            buildSplashPendingIntent(context, "", "", "", 730)
                    )
                }
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * super.onReceive still routes the system's enable and delete broadcasts to onEnabled and
     * onDeleted below. The code after it acts only on the update action.
     */
    final override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null && updateAction == intent.action) {
            val carImage = CarImageConfigHolder.carImageConfig

            // Without network, no widget view is changed by this broadcast.
            if (AppUtils.isNetworkAvailable(context)) {
                val TAG = "WidgetProviderParkingLocation"
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(
                        context.packageName,
                        WidgetProviderParkingLocation::class.java.name
                )
                // Every placed instance of this widget is updated, not only the one whose button
                // was tapped.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)

                // A system update broadcast carries neither extra, so both are false: no loading
                // mode is shown, and the location counts as not marked.
                val isWidgetName = intent.getBooleanExtra("WidgetName", false)
                val isLocationMarked = intent.getBooleanExtra("is_location_marked", false)

                // If the stored map is null, an empty map is used, its flag reads as null, and the
                // check below skips the update.
                val mapData: MutableMap<String?, Boolean?> =
                        if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                            NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                        } else {
                            HashMap()
                        }

                if (mapData["widget_parking_location"] == true) {
                    Log.d(TAG, "initializeData")

                    val userDetails = NissanApplication.getInstance()?.preferences?.getUserData()

                    // With no stored user data, mode 1 is shown (see the else branch at the end).
                    if (userDetails != null) {
                        val carDetails = NissanApplication.getInstance()?.preferences?.getSelectedCar()
                        val hashedVehicleId = carDetails?.hashedVehicleId
                        val customerType =
                                NissanApplication.getInstance()?.preferences?.getUserData()?.customerType

                        if (customerType == 3) {
                            updateWidgetViews(
                                    context,
                                    appWidgetIds,
                                    null,
                                    MODE_GUEST_USER, false,
                                    isWidgetName
                            )
                            return
                        } else if (!NissanApplication.isLoggedIn || hashedVehicleId == null) {
                            updateWidgetViews(
                                    context,
                                    appWidgetIds,
                                    null,
                                    13, false,
                                    isWidgetName
                            )
                            return
                        }
                        // Only taps on the refresh button set "WidgetName". They show loading mode
                        // 11 or 9 now, and refreshWidget later gives 12 or 10 for the same flag.
                        if (isWidgetName) {
                            if (isLocationMarked) {
                                updateWidgetViews(
                                        context,
                                        appWidgetIds,
                                        null,
                                        11, false,
                                        isWidgetName
                                )
                            } else {
                                updateWidgetViews(
                                        context,
                                        appWidgetIds,
                                        null,
                                        9, false,
                                        isWidgetName
                                )
                            }
                        }

                        val sharedPreferenceLocation = context.getSharedPreferences(
                                "SHARED_WIDGET_PREFERENCES",
                                Context.MODE_PRIVATE
                        )
                        // carDetails cannot be null here, because hashedVehicleId comes from it
                        // and a null id already returned above.
                        if (carDetails!!.isConnectedCar) {

                            // An empty vehicle id sends no request.
                            if (!TextUtils.isEmpty(hashedVehicleId)) {
                                // The editor goes to ParkingLocationCallback with nothing written
                                // to it; this method never applies it.
                                val sharedPreferencesEditor: SharedPreferences.Editor =
                                        sharedPreferenceLocation.edit()

                                // Connected cars use the car adapter base URL and
                                // getCarConnectedLocation. Other cars use the user adapter base
                                // URL and getCarLocation. If createRetrofit returns null, no
                                // request is sent.
                                val retrofit: Retrofit? =
                                        ApiClient().createRetrofit(NissanApplication.CAR_ADAPTER_BASE_URL)
                                val parkingLocation = retrofit?.create(APIInterface::class.java)
                                    ?.getCarConnectedLocation(hashedVehicleId)

                                (parkingLocation as retrofit2.Call<Any?>?)?.enqueue(
                                        ParkingLocationCallback(
                                                this,
                                                context,
                                                appWidgetIds,
                                                isWidgetName,
                                                isLocationMarked,
                                                sharedPreferencesEditor
                                        )
                                )
                            }

                        } else {
                            // Before its own request, this branch sends the same update action to
                            // WidgetProviderSDS, so that widget refreshes too.
                            val TAG = "WidgetProviderNonConnectedCar"
                            Log.d(TAG, "onReceive")
                            val sharedPreferenceLocationEditor = sharedPreferenceLocation.edit()

                            val intents = Intent(
                                    context,
                                    WidgetProviderSDS::class.java
                            )
                            intents.action = updateAction
                            context.sendBroadcast(intents)

                            // The timestamp is stored when the request is sent, whatever its
                            // result, and is applied asynchronously.
                            val date = Date()
                            val formatter = AppUtils.formatDate(date)
                            sharedPreferenceLocationEditor.putString("Shared_Location_Time", formatter)
                            sharedPreferenceLocationEditor.apply()

                            val retrofit: Retrofit? =
                                    ApiClient().createRetrofit(NissanApplication.USER_ADAPTER_BASE_URL)
                            val carListData = retrofit?.create(APIInterface::class.java)
                                ?.getCarLocation(hashedVehicleId)

                            (carListData as retrofit2.Call<Any?>?)?.enqueue(
                                    CarLocationCallback(
                                            this,
                                            context,
                                            appWidgetIds,
                                            isWidgetName,
                                            isLocationMarked
                                    )
                            )
                        }
                    } else {
                        updateWidgetViews(
                                context,
                                appWidgetIds,
                                null,
                                1, false,
                                isWidgetName
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Guest cards use mode 0, which is taken by no other branch of updateWidgetViews.
         */
        const val MODE_GUEST_USER = 0

        /**
         * Ends a loading state that onReceive started: a marked location goes from 11 to 12, and
         * an unmarked one from 9 to 10. The provider is a parameter because the companion has no
         * instance of its own.
         */
        fun refreshWidget(refreshWidget: WidgetProviderParkingLocation, context: Context, appWidgetIds: IntArray, isWidgetName: Boolean, isLocationMarked: Boolean) {
            if (isLocationMarked) {
                refreshWidget.updateWidgetViews(
                        context,
                        appWidgetIds,
                        null,
                        12, false,
                        isWidgetName
                )
            } else {
                refreshWidget.updateWidgetViews(
                        context,
                        appWidgetIds,
                        null,
                        10, false,
                        isWidgetName
                )
            }
        }
    }

    /**
     * Clears the placed flag only when getAppWidgetIds reports no remaining instance of this
     * provider. Removing one of several copies leaves updates on.
     */
    final override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        val mapData: MutableMap<String?, Boolean?> =
                if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                    NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                } else {
                    HashMap()
                }

        val remainingIds = AppWidgetManager.getInstance(context).getAppWidgetIds(
                ComponentName(context.packageName, WidgetProviderParkingLocation::class.java.name)
        )
        // The map is read, changed and written back, so flags stored under other keys in the same
        // map are kept.
        if (remainingIds.isEmpty()) {
            mapData["widget_parking_location"] = false
            NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(mapData)
        }
    }

    /**
     * The system calls this when the first instance of the widget is placed. Setting the flag to
     * true is what lets onReceive run its update path.
     */
    final override fun onEnabled(context: Context) {
        super.onEnabled(context)

        Log.d("OnEnabl", "")
        val mapData: MutableMap<String?, Boolean?> =
                if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                    NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
                } else {
                    HashMap()
                }
        mapData["widget_parking_location"] = true
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(mapData)
    }
}
