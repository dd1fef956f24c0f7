package com.elsanix.brilator.servicebooking.widget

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
import app.config.CarImageConfigHolder
import app.text.StringHelpers
import com.elsanix.brilator.api.APIInterface
import retrofit2.Call
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.servicebooking.model.servicelanding.BookingDetailResponse.Data
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import readonlylist.CollectionUtils
import servicebooking.ServiceBookingRepository
import androidx.core.content.ContextCompat
import widgetservice.DateOrderComparator
import widgetservice.WidgetServiceCallback
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class WidgetProviderServiceStatus : AppWidgetProvider() {
    private val action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // super.onReceive has already dispatched lifecycle callbacks such as onEnabled and
        // onDeleted. Only the update action goes on to redraw.
        if (intent == null || context == null || action != intent.action) {
            return
        }
        val config = CarImageConfigHolder.config
        // When updates are not allowed, the widget is left exactly as last drawn.
        if (!AppUtils.isNetworkAvailable(context)) {
            return
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(
            context.packageName,
            WidgetProviderServiceStatus::class.java.name
        )
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // This is true only for the refresh button's own broadcast built in updateWidgets. System
        // update broadcasts lack the extra, so they fetch without showing the spinner.
        val refresh = intent.getBooleanExtra("WidgetName", false)
        val appWidgetPlacedData: MutableMap<String?, Boolean?>
        // No stored map counts the same as an empty one, so the flag lookup below yields null.
        appWidgetPlacedData =
            if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                NissanApplication.getInstance()?.preferences
                    ?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
            } else {
                HashMap()
            }
        val isSBWidgetEnabled = appWidgetPlacedData["widget_service_booking_status"]
        Log.d("", "widget_sb_init")
        // A missing flag counts as disabled. Nothing is drawn until onEnabled has stored true.
        if (isSBWidgetEnabled != null && isSBWidgetEnabled) {
            Log.d("", "widget_sb_init_called")
            // check if Guest User
            val userData = NissanApplication.getInstance()?.preferences?.getUserData()
            val hashedVinNumber =
                NissanApplication.getInstance()?.preferences?.getSelectedCar()?.hashedVehicleId
            // The checks run in order. No user data gives the login prompt (1), customer type 3
            // gives the guest view (0), and not logged in or no selected car gives sign in (13).
            // An empty hashed id gives the error view (8).
            if (userData == null) {
                updateWidgets(context, appWidgetIds, null, 1, false, refresh)
            } else if (userData.customerType == 3) {
                updateWidgets(context, appWidgetIds, null, 0, false, refresh)
            } else if (!NissanApplication.isLoggedIn || hashedVinNumber == null) {
                updateWidgets(context, appWidgetIds, null, 13, false, refresh)
            } else if (hashedVinNumber.isEmpty()) {
                updateWidgets(context, appWidgetIds, null, 8, false, refresh)
            } else {
                // The spinner is drawn before the request is queued, so it appears while the call
                // is in flight.
                if (refresh) {
                    updateWidgets(context, appWidgetIds, null, 9, false, refresh)
                }
                val repository = ServiceBookingRepository()
                val apiInterface = repository.createRetrofit(NissanApplication.SERVICE_ADAPTER_BASE_URL)
                val api = apiInterface?.create(APIInterface::class.java)
                val call = api?.getCurrentServiceBooking(hashedVinNumber)
                // The request runs asynchronously. The booking layout is drawn later from the
                // callback, not in this method.
                (call as Call<Any>?)?.enqueue(WidgetServiceCallback(this, context, appWidgetIds, refresh))
            }
        }
    }

    /**
     * Deleting the last instance clears the flag shared with onReceive, which then skips all drawing.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        val appWidgetPlacedData: MutableMap<String?, Boolean?>
        appWidgetPlacedData =
            if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                NissanApplication.getInstance()?.preferences
                    ?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
            } else {
                HashMap()
            }
        // The whole map is read, changed and written back, so flags for other widgets stored in it
        // are kept.
        val remainingIds = context?.let {
            AppWidgetManager.getInstance(it)
                .getAppWidgetIds(ComponentName(it, WidgetProviderServiceStatus::class.java))
        }
        if (remainingIds == null || remainingIds.isEmpty()) {
            appWidgetPlacedData.put("widget_service_booking_status", false)
            NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(appWidgetPlacedData)
        }
    }

    /**
     * Called when the first instance of this widget is placed. The stored flag is what onReceive
     * checks before doing any work.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        val appWidgetPlacedData: MutableMap<String?, Boolean?>
        appWidgetPlacedData =
            if (NissanApplication.getInstance()?.preferences?.getAppWidgetPlacedData() != null) {
                NissanApplication.getInstance()?.preferences
                    ?.getAppWidgetPlacedData() as MutableMap<String?, Boolean?>
            } else {
                HashMap()
            }
        appWidgetPlacedData.put("widget_service_booking_status", true)
        NissanApplication.getInstance()?.preferences?.setAppWidgetPlacedData(appWidgetPlacedData)
    }

    companion object {
        const val NO_ACTION = 0

        /**
         * Open Service booking screen from widget
         */
        private const val OPEN_SB_SCREEN_BOOKED = 803
        private const val OPEN_SB_SCREEN_IN_PROGRESS = 804
        private const val OPEN_SB_SCREEN_CONFIRMED = 805
        private const val OPEN_SB_SCREEN_WITHOUT_SERVICE = 806
        private const val OPEN_SB_SCREEN_ERROR_BOOKED = 807
        private const val OPEN_SB_SCREEN_ERROR_CONFIRMED = 808
        private const val OPEN_SB_SCREEN_ERROR_COMPLETED = 802

        /**
         * Open Login screen from widget
         */
        private const val OPEN_LOGIN_SCREEN_WHEN_SOME_THING_WRONG = 800
        private const val OPEN_LOGIN_SCREEN = 801

        /**
         * Updates all given widgets. [widgetUpdateState]: 0 guest user, 1 login, 3 or 4 booking data
         * received, 8 error, 9 refreshing, 10 refresh done, 13 sign in.
         */
        fun updateWidgets(
            context: Context, appWidgetIds: IntArray, bookingDetailList: List<Data>?,
            widgetUpdateState: Int, isUnauthorizedUser: Boolean, isFromWidget: Boolean
        ) {
            Log.d("WidgetProviderService", "updateAppWidgetReceived$widgetUpdateState")
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Every placed instance gets its own freshly built RemoteViews, so all instances
            // always show the same state.
            for (appWidgetId in appWidgetIds) {
                var views: RemoteViews
                // This default layout is what gets pushed for any state without a branch below. An
                // unknown state therefore still replaces the widget with the bare service layout.
                views = RemoteViews(context.packageName, R.layout.widget_service_layout)
                when (widgetUpdateState) {
                    // Guest (0) and error (8) share one layout. Only the error state sets a click
                    // target.
                    0, 8 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                        if (widgetUpdateState == 0) {
                            views.setTextViewText(
                                R.id.widget_description,
                                context.getString(R.string.widget_guest_desc)
                            )
                        } else {
                            views.setTextViewText(
                                R.id.widget_description,
                                context.getString(R.string.widget_some_wrong)
                            )
                            val pendingIntent: PendingIntent
                            // An unauthorised user is sent to login. Anyone else is sent to the
                            // service booking screen with feature code "SB001".
                            if (isUnauthorizedUser) {
                                pendingIntent = createPendingIntent(
                                    context,
                                    "",
                                    "",
                                    OPEN_LOGIN_SCREEN
                                )
                            } else {
                                pendingIntent = createPendingIntent(
                                    context,
                                    "SB001",
                                    "",
                                    OPEN_SB_SCREEN_ERROR_COMPLETED
                                )
                            }
                            views.setOnClickPendingIntent(
                                R.id.widget_login,
                                pendingIntent
                            )
                        }
                    }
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
                            createPendingIntent(
                                context,
                                "",
                                "",
                                OPEN_LOGIN_SCREEN_WHEN_SOME_THING_WRONG
                            )
                        )
                    }
                    3, 4 -> {
                        var dateFormat: SimpleDateFormat? =
                            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        val selectedCarDetail =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()
                        var currentServiceBooking: Data? = null
                        // A null or empty list skips selection entirely and leaves
                        // currentServiceBooking null.
                        if (bookingDetailList != null && !bookingDetailList.isEmpty()) {
                            dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val configResponse =
                                NissanApplication.getInstance()?.preferences?.getConfigResponse()
                            if (configResponse != null && configResponse.helpAndSupport != null) {
                                val dmsConfigRes = configResponse.dmsConfig
                                if (!TextUtils.isEmpty(dmsConfigRes?.bookingListFilterDays)) {
                                    try {
                                        configResponse.dmsConfig?.bookingListFilterDays?.toInt()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // The application keeps the full list as received, before any
                            // filtering below.
                            NissanApplication.bookedServiceList = bookingDetailList as MutableList<Data>
                            val filteredBookingList = CollectionUtils.toArrayList(bookingDetailList)

                            // keep only the known service types
                            val iterator = filteredBookingList.iterator()
                            // Only service type ids "1" to "9" survive, matching the labelled
                            // cases in getServiceTypeLabel. Any other id is dropped before a
                            // booking is chosen, including one whose toString gives "null".
                            while (iterator.hasNext()) {
                                val service = iterator.next().serviceTypeId.toString()
                                when (service) {
                                    "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                                    }
                                    else -> iterator.remove()
                                }
                            }

                            if (filteredBookingList.size > 0) {
                                val cancelledBookingList =
                                    ArrayList<Data>()
                                for (data in filteredBookingList) {
                                    val status = data.serviceStatus
                                    // Statuses 4, 5 and 16 are left out. Every other status stays
                                    // a candidate for display.
                                    if (!(status == 4 || status == 5 || status == 16)
                                    ) {
                                        cancelledBookingList.add(data)
                                    }
                                }
                                // A single candidate needs no sorting. A sort that throws is only
                                // logged, and the first entry of whatever order remains is shown.
                                if (cancelledBookingList.size > 1) {
                                    try {
                                        cancelledBookingList.sortWith(
                                            DateOrderComparator(dateFormat, 0)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // The first candidate becomes the booking shown. With no
                                // candidates the widget falls through to the "due" layout below.
                                if (!cancelledBookingList.isEmpty()) {
                                    currentServiceBooking = cancelledBookingList[0]
                                }
                            }
                        }
                        views = RemoteViews(context.packageName, R.layout.widget_service_layout)
                        val config = CarImageConfigHolder.config
                        // The refresh row shows when this layout was built, not when the booking
                        // data was fetched.
                        val timeFormated = AppUtils.currentUpdateTime()
                        views.setTextViewText(R.id.widget_update_time, timeFormated)
                        val intent = Intent(context, WidgetProviderServiceStatus::class.java)
                        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                        // The refresh tap sends this intent back to onReceive with "WidgetName"
                        // set to true. That is what makes onReceive show the spinner state 9
                        // before fetching again.
                        intent.putExtra("WidgetName", true)
                        // This is a broadcast PendingIntent, and activity and broadcast
                        // PendingIntents never match each other. Reusing a code from the activity
                        // range here therefore cannot clash with createPendingIntent.
                        val refreshPendingIntent = PendingIntent.getBroadcast(
                            context, OPEN_SB_SCREEN_ERROR_CONFIRMED, intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                        views.setOnClickPendingIntent(R.id.widget_refresh_time, refreshPendingIntent)

                        var carName: String? =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.modelCode
                        carName = AppUtils.getModelName(carName)
                        var plateNumber =
                            NissanApplication.getInstance()?.preferences?.getSelectedCar()?.plateNumber
                        // A missing plate still keeps the separator, giving "<model> - ".
                        if (plateNumber == null) {
                            plateNumber = ""
                        }
                        val dateValue = "$carName - $plateNumber"
                        views.setTextViewText(R.id.widget_car_name, dateValue)
                        if (currentServiceBooking != null) {
                            val dealerName = currentServiceBooking.dealerName ?: ""
                            val adobeIntentParam =
                                currentServiceBooking.dealerAddress?.county ?: ""
                            var dealerNameWithLocation = dealerName
                            // The county is appended after a comma only when it is non-empty.
                            // Otherwise the dealer name is shown alone.
                            if (!TextUtils.isEmpty(adobeIntentParam)) {
                                dealerNameWithLocation = StringHelpers.concatThree(
                                    dealerName,
                                    ",",
                                    adobeIntentParam
                                )
                            }
                            // Statuses 1 and 2 show the upcoming view with no status label. 10 to
                            // 14 show a green "completed" label, 15 and 16 show "in progress", and
                            // every other status shows the due layout.
                            when (currentServiceBooking.serviceStatus) {
                                1, 2 -> {
                                    views.setViewVisibility(R.id.widget_upcoming_layout, View.VISIBLE)
                                    views.setViewVisibility(R.id.widget_due_layout, View.GONE)
                                    views.setViewVisibility(R.id.widget_progress_status, View.GONE)
                                    // The booking date is read in "yyyy-MM-dd" form, the same
                                    // pattern formatBookingDate expects.
                                    val bookedDate = try {
                                        dateFormat!!.parse(currentServiceBooking.bookingDate ?: "")
                                    } catch (e: ParseException) {
                                        null
                                    }
                                    val serviceDate = Date()
                                    val serviceUpdateText: String =
                                        if (bookedDate != null && serviceDate.after(bookedDate)) {
                                            val diff = serviceDate.time - bookedDate.time
                                            val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
                                            if (diffDays >= 1) {
                                                context.getString(R.string.widget_service_past)
                                            } else {
                                                context.getString(R.string.widget_service_upcoming)
                                            }
                                        } else {
                                            context.getString(R.string.widget_service_upcoming)
                                        }
                                    views.setTextViewText(
                                        R.id.widget_service_update,
                                        serviceUpdateText
                                    )
                                    // A missing date or time becomes an empty string, and
                                    // formatBookingDate returns "" for an empty date.
                                    val bookingDate = currentServiceBooking.bookingDate ?: ""
                                    val bookingTime =
                                        currentServiceBooking.bookedTimeSlotStartTime ?: ""
                                    views.setTextViewText(
                                        R.id.widget_upcoming_month,
                                        formatBookingDate(
                                            bookingDate,
                                            bookingTime
                                        )
                                    )
                                    views.setTextViewText(
                                        R.id.widget_location_service,
                                        dealerNameWithLocation
                                    )
                                    views.setOnClickPendingIntent(
                                        R.id.widget_service, createPendingIntent(
                                            context, "SB001",
                                            "", OPEN_SB_SCREEN_CONFIRMED
                                        )
                                    )
                                }
                                10, 11, 12, 13, 14 -> {
                                    views.setViewVisibility(R.id.widget_upcoming_layout, View.VISIBLE)
                                    views.setViewVisibility(R.id.widget_due_layout, View.GONE)
                                    views.setViewVisibility(R.id.widget_progress_status, View.VISIBLE)
                                    views.setTextColor(
                                        R.id.widget_progress_status,
                                        ContextCompat.getColor(
                                            context,
                                            R.color.sb_landing_active_green
                                        )
                                    )
                                    views.setTextViewText(
                                        R.id.widget_progress_status,
                                        context.getString(R.string.label_completed)
                                    )
                                    views.setTextViewText(
                                        R.id.widget_service_update,
                                        getServiceTypeLabel(
                                            context,
                                            currentServiceBooking.serviceTypeId.toString()
                                        )
                                    )
                                    val bookingDate = currentServiceBooking.bookingDate ?: ""
                                    val bookingTime =
                                        currentServiceBooking.bookedTimeSlotStartTime ?: ""
                                    views.setTextViewText(
                                        R.id.widget_upcoming_month,
                                        formatBookingDate(
                                            bookingDate,
                                            bookingTime
                                        )
                                    )
                                    views.setTextViewText(
                                        R.id.widget_location_service,
                                        dealerNameWithLocation
                                    )
                                    views.setOnClickPendingIntent(
                                        R.id.widget_service, createPendingIntent(
                                            context, "SB001",
                                            "", OPEN_SB_SCREEN_BOOKED
                                        )
                                    )
                                }
                                15, 16 -> {
                                    views.setViewVisibility(R.id.widget_upcoming_layout, View.VISIBLE)
                                    views.setViewVisibility(R.id.widget_due_layout, View.GONE)
                                    views.setViewVisibility(R.id.widget_progress_status, View.VISIBLE)
                                    views.setTextColor(
                                        R.id.widget_progress_status,
                                        ContextCompat.getColor(
                                            context,
                                            R.color.widget_progress_color
                                        )
                                    )
                                    views.setTextViewText(
                                        R.id.widget_progress_status,
                                        context.getString(R.string.service_in_progress)
                                    )
                                    views.setTextViewText(
                                        R.id.widget_service_update,
                                        getServiceTypeLabel(
                                            context,
                                            currentServiceBooking.serviceTypeId.toString()
                                        )
                                    )
                                    val bookingDate = currentServiceBooking.bookingDate ?: ""
                                    val bookingTime =
                                        currentServiceBooking.bookedTimeSlotStartTime ?: ""
                                    views.setTextViewText(
                                        R.id.widget_upcoming_month,
                                        formatBookingDate(
                                            bookingDate,
                                            bookingTime
                                        )
                                    )
                                    views.setTextViewText(
                                        R.id.widget_location_service,
                                        dealerNameWithLocation
                                    )
                                    views.setOnClickPendingIntent(
                                        R.id.widget_service, createPendingIntent(
                                            context, "SB001",
                                            "", OPEN_SB_SCREEN_IN_PROGRESS
                                        )
                                    )
                                }
                                else -> {
                                    views.setViewVisibility(R.id.widget_upcoming_layout, View.GONE)
                                    views.setViewVisibility(R.id.widget_due_layout, View.VISIBLE)
                                    // "SB003" with the "Widget Service,<isFromWidget>" label opens
                                    // the booking flow for a car with no current service.
                                    views.setOnClickPendingIntent(
                                        R.id.widget_service, createPendingIntent(
                                            context, "SB003",
                                            "Widget Service,$isFromWidget", OPEN_SB_SCREEN_WITHOUT_SERVICE
                                        )
                                    )
                                }
                            }
                        } else {
                            // Reached when no booking survived filtering or the list was empty or
                            // null. The click uses its own request code so it stays distinct from
                            // the status-based "SB003" target.
                            views.setViewVisibility(R.id.widget_upcoming_layout, View.GONE)
                            views.setViewVisibility(R.id.widget_due_layout, View.VISIBLE)
                            views.setOnClickPendingIntent(
                                R.id.widget_service, createPendingIntent(
                                    context, "SB003",
                                    "Widget Service,$isFromWidget", OPEN_SB_SCREEN_ERROR_BOOKED
                                )
                            )
                        }
                    }
                    // States 9 and 10 build a fresh service layout that only toggles the spinner
                    // and refresh button. Any booking details drawn earlier are replaced by the
                    // bare layout.
                    9 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_service_layout)
                        views.setViewVisibility(R.id.widget_refresh_time, View.GONE)
                        views.setViewVisibility(R.id.progress, View.VISIBLE)
                    }
                    10 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_service_layout)
                        views.setViewVisibility(R.id.progress, View.GONE)
                        views.setViewVisibility(R.id.widget_refresh_time, View.VISIBLE)
                    }
                    // Sign-in (13) differs from login (1) only in its description text. Both open
                    // the login screen.
                    13 -> {
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there))
                        views.setTextViewText(
                            R.id.widget_description,
                            context.getString(R.string.widget_sign_in_desc)
                        )
                        views.setOnClickPendingIntent(
                            R.id.widget_login,
                            createPendingIntent(
                                context,
                                "",
                                "",
                                OPEN_LOGIN_SCREEN_WHEN_SOME_THING_WRONG
                            )
                        )
                    }
                    else -> {}
                }
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }

        /**
         * Ids outside "1" to "9" fall back to the "other" label. Within the 3 and 4 branch only
         * "1" to "9" can arrive, because of the earlier filter.
         */
        fun getServiceTypeLabel(context: Context, serviceType: String): String {
            return when (serviceType) {
                "1" -> context.getString(R.string.label_periodic_service)
                "2" -> context.getString(R.string.label_general_repair)
                "3" -> context.getString(R.string.body_repair_service_title)
                "4" -> context.getString(R.string.first_free_service)
                "5" -> context.getString(R.string.second_free_service)
                "6" -> context.getString(R.string.third_free_service)
                "7" -> context.getString(R.string.first_free_service_title)
                "8" -> context.getString(R.string.second_free_service_title)
                "9" -> context.getString(R.string.accessory_fitment_service_title)
                else -> context.getString(R.string.service_type_other)
            }
        }

        /**
         * An empty date, or one not in "yyyy-MM-dd" form, yields "". Otherwise the result is the
         * locale's day name, two-digit day, month name and year, then " at " and the time string
         * passed through unchanged.
         */
        private fun formatBookingDate(bookedDate: String, bookedTime: String): String {
            if (TextUtils.isEmpty(bookedDate)) {
                return ""
            }
            val serverDateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatter = SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault())
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            try {
                val date = serverDateFormat.parse(bookedDate)
                return formatter.format(date) + " at " + bookedTime
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return ""
        }


        /**
         * to create a pending intent by given request code
         */
        fun createPendingIntent(
            context: Context, featureCode: String, serviceName: String,
            requestCode: Int
        ): PendingIntent {
            // With no selected car the extra is an empty string, never null.
            val selectedVinNumber =
                NissanApplication.getInstance()?.preferences?.getSelectedCar()?.hashedVinNumber ?: ""
            // Every widget tap starts at the splash screen, which reads these extras to decide
            // where to go. CLEAR_TOP with SINGLE_TOP reuses a splash instance already at the top
            // instead of stacking a new one.
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("isFromWidget", true);
            intent.putExtra("Adobe_Shortcut_Key", true);
            intent.putExtra("featureId", featureCode);
            intent.putExtra("hashVinNumber", selectedVinNumber);
            intent.putExtra("Adobe_Key", "Widget_Service_Booking");
            // Carries the label passed by the caller, for example "Widget Service,true" from the
            // due layout. It is empty for the login and error targets.
            intent.putExtra("Adobe_Constants", serviceName)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Each target gets its own request code because extras are ignored when the system
            // matches PendingIntents, so codes are the only thing that keeps them apart.
            // FLAG_IMMUTABLE is set because apps targeting Android 12 or later must declare
            // mutability, and no later fill-in is needed.
            return PendingIntent.getActivity(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
