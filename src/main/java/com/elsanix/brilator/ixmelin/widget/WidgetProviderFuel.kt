package com.elsanix.brilator.ixmelin.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.widget2.FuelWidgetCallback
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.activity.SplashActivity
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.ReportLogRequest
import com.elsanix.brilator.ixmelin.model.reports.CostByType
import com.elsanix.brilator.ixmelin.model.reports.Report
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import app.response.ExpenseRepository
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WidgetProviderFuel : AppWidgetProvider() {
    val widgetUpdateAction = AppWidgetManager.ACTION_APPWIDGET_UPDATE

    override fun onReceive(context: Context?, intent: Intent?) {
        // Calls super first, so the lifecycle callbacks that keep the placed flag run before this
        // check.
        super.onReceive(context, intent)
        if (intent == null || context == null) return

        // Without a network, nothing is redrawn and the widget keeps its last views.
        if (widgetUpdateAction == intent.action && AppUtils.isNetworkAvailable(context)) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetComp = ComponentName(context.packageName, WidgetProviderFuel::class.java.name)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetComp)
            // True only for the refresh tap intent built in updateWidgets. It makes the widget
            // show the loading state before the request is sent.
            val isFromUpdate = intent.getBooleanExtra("WidgetName", false)
            val mRemovedWidgetMap = if (NissanApplication.instance?.preferences?.appWidgetPlacedData != null)
                NissanApplication.instance?.preferences?.appWidgetPlacedData as MutableMap<String?, Boolean?>
            else HashMap<String?, Boolean?>()

            // Only onEnabled sets this flag and onDeleted clears it. While it is not true, the
            // update broadcast changes nothing on screen.
            if (mRemovedWidgetMap["widget_fuel_log"] == true) {
                val userData = NissanApplication.instance?.preferences?.userData
                val vinNumber = NissanApplication.instance?.preferences?.selectedCar?.hashedVehicleId

                if (userData == null) {
                    updateWidgets(context, appWidgetIds, 0, arrayListOf(), 1, false, isFromUpdate)
                    return
                } else if (userData.customerType == 3) {
                    updateWidgets(context, appWidgetIds, 0, arrayListOf(), 0, false, isFromUpdate)
                    return
                } else if (!NissanApplication.isLoggedIn || vinNumber == null) {
                    updateWidgets(context, appWidgetIds, 0, arrayListOf(), 13, false, isFromUpdate)
                    return
                } else if (vinNumber.isEmpty()) {
                    updateWidgets(context, appWidgetIds, 0, arrayListOf(), 8, false, isFromUpdate)
                    return
                } else {
                    if (isFromUpdate) {
                        updateWidgets(context, appWidgetIds, 0, arrayListOf(), 9, false, isFromUpdate)
                    }
                    val retrofit = ExpenseRepository().createRetrofit(NissanApplication.USER_ADAPTER_BASE_URL)
                    // If either the client or the service is null, no request is sent.
                    val apiService = retrofit?.create(APIInterface::class.java)

                    val calendarEnd = Calendar.getInstance()
                    val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val currentDate = dateFormatter.format(calendarEnd.time)
                    // Moves the start of the window six months before today. Calendar clamps the
                    // day, so a 31st becomes the last day of a shorter month.
                    calendarEnd.add(Calendar.MONTH, -6)

                    // Types 0 to 6 cover every type that the breakdown below maps.
                    val call = apiService?.fetchExpenseReport(vinNumber, ReportLogRequest(
                        filter = Filter(
                            listOf(0, 1, 2, 3, 4, 5, 6),
                            dateFormatter.format(calendarEnd.time),
                            currentDate
                        )
                    ))
                    // The callback gets the same ids and refresh flag so it can redraw these
                    // widgets once the report arrives.
                    call?.enqueue(FuelWidgetCallback(this, context, appWidgetIds, isFromUpdate))
                }
            }
        }
    }

    companion object {
        /**
         * Each widget id gets its own RemoteViews. State 9 is loading, 10 loading done, 0 guest, 8
         * no connected vehicle, 1 no stored user, 13 signed out or no car, and 3 or 4 show data.
         * Any other state pushes the bare fuel layout.
         */
        fun updateWidgets(context: Context, appWidgetIds: IntArray, odometer: Int, reports: List<Report?>?, state: Int, isError: Boolean, isRefresh: Boolean) {
            Log.d("WidgetProviderFuel", "updateAppWidget")
            val appWidgetManager = AppWidgetManager.getInstance(context)
            for (mAppWidgetId in appWidgetIds) {
                var views = RemoteViews(context.packageName, R.layout.widget_fuel_layout)
                var isDataLoaded = false
                var isNotConnected = false
                when (state) {
                    // States 9 and 10 set only the progress and refresh-time visibility; state 9 is
                    // merged into the views already shown.
                    9 -> {
                        // Loading state
                        views = RemoteViews(context.packageName, R.layout.widget_fuel_layout)
                        views.setViewVisibility(R.id.widget_refresh_time, View.GONE)
                        views.setViewVisibility(R.id.progress, View.VISIBLE)
                    }
                    10 -> {
                        // Loading complete
                        views = RemoteViews(context.packageName, R.layout.widget_fuel_layout)
                        views.setViewVisibility(R.id.progress, View.GONE)
                        views.setViewVisibility(R.id.widget_refresh_time, View.VISIBLE)
                    }
                    0 -> run {
                        // Guest user
                        isNotConnected = true
                    }
                    8 -> {
                        // No connected vehicle
                        isNotConnected = true
                    }
                    1 -> {
                        // No user data stored
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_login_desc))
                        views.setOnClickPendingIntent(R.id.widget_login, createPendingIntent(context, odometer, 760, ""))
                    }
                    13 -> {
                        // Not logged in or no selected vehicle
                        views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                        views.setImageViewResource(R.id.widget_image, R.drawable.widget_login)
                        views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_hey_there))
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_sign_in_desc))
                        views.setOnClickPendingIntent(R.id.widget_login, createPendingIntent(context, odometer, 760, ""))
                    }
                    4, 3 -> {
                        // Show data from API
                        isDataLoaded = true
                    }
                }
                if (isDataLoaded) {
                    views = RemoteViews(context.packageName, R.layout.widget_fuel_layout)

                    views.setTextViewText(R.id.widget_update_time, AppUtils.currentUpdateTime())
                    val widgetClick = Intent(context, WidgetProviderFuel::class.java)
                    widgetClick.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    widgetClick.putExtra("WidgetName", true)
                    // The tap sends the same update action back to this provider with the
                    // WidgetName flag, which starts a refresh that shows the loading state first.
                    val refreshIntent: PendingIntent = PendingIntent.getBroadcast(context, 765, widgetClick, PendingIntent.FLAG_IMMUTABLE)
                    views.setOnClickPendingIntent(R.id.widget_refresh_time, refreshIntent)
                    views.setImageViewResource(R.id.widget_fuel_image, R.drawable.widget_fuel_scan)
                    var fuelExpense = 0.0
                    var mostSpentExpense = 0.0
                    var otherExpense = 0.0
                    var totalExpense = 0.0
                    var fuelExpenseValue = 0.0
                    var serviceExpenseValue = 0.0
                    var tollsExpenseValue = 0.0
                    var insuranceExpenseValue = 0.0
                    var parkingExpenseValue = 0.0
                    var othersExpenseValue = 0.0
                    val otherExpenseText: String
                    if (!reports.isNullOrEmpty()) {
                        var fuelLabelText = context.getString(R.string.widget_expense_fuel)
                        var othersLabelText = context.getString(R.string.widget_expense_others)
                        var otherServiceLabelText = ""
                        for (report in reports) {
                            if (report?.months != null && report.months?.isNotEmpty() == true) {
                                val months = report.months
                                if (!months.isNullOrEmpty()) {
                                    for (month in months) {
                                        val costByTypes = month?.costByTypes
                                        if (!costByTypes.isNullOrEmpty()) {
                                            for (costByType in costByTypes) {
                                                val expenseCost = costByType?.cost ?: 0.0
                                                totalExpense += expenseCost
                                                // Type 1 is fuel, 2 and 6 are service, 3 tolls, 4
                                                // insurance and 5 parking. Any other value,
                                                // including 0 or null, goes to others. totalExpense
                                                // counts every type.
                                                when (costByType?.type) {
                                                    1 -> {
                                                        fuelExpenseValue += expenseCost
                                                    }
                                                    2, 6 -> {
                                                        serviceExpenseValue += expenseCost
                                                    }
                                                    3 -> {
                                                        tollsExpenseValue += expenseCost
                                                    }
                                                    4 -> {
                                                        insuranceExpenseValue += expenseCost
                                                    }
                                                    5 -> {
                                                        parkingExpenseValue += expenseCost
                                                    }
                                                    else -> {
                                                        othersExpenseValue += expenseCost
                                                    }
                                                }
                                            }

                                            // Rebuilt after every month from running totals across
                                            // all reports, so the last pass ranks the whole six
                                            // months. Fuel and other types are left out of the
                                            // ranking, and type 6 counts as service.
                                            var expenseList: MutableList<CostByType> = arrayListOf()
                                            expenseList.add(CostByType(2, serviceExpenseValue))
                                            expenseList.add(CostByType(3, tollsExpenseValue))
                                            expenseList.add(CostByType(4, insuranceExpenseValue))
                                            expenseList.add(CostByType(5, parkingExpenseValue))

                                            // sortedWith is stable, so ties keep the order
                                            // service, tolls, insurance, parking. With service
                                            // 500, tolls 200, insurance 0 and parking 300, the top
                                            // entry is service at 500.
                                            expenseList = expenseList.sortedWith(compareByDescending { it.cost }).toMutableList()

                                            // Labels are only set once some month has cost
                                            // entries. Until then the second label stays empty and
                                            // the others keep their initial strings.
                                            fuelLabelText = getCategoryLabel(context, 1)
                                            otherServiceLabelText = getCategoryLabel(context, expenseList.first().type)
                                            val topType = expenseList.first().type
                                            val serviceIconImage = when (topType) {
                                                1 -> R.drawable.ic_few_fuel
                                                2, 6 -> R.drawable.ic_few_service
                                                3 -> R.drawable.ic_few_toll
                                                4 -> R.drawable.ic_few_insurance
                                                5 -> R.drawable.ic_few_parking
                                                else -> R.drawable.ic_few_other
                                            }
                                            views.setImageViewResource(R.id.widget_expense_service_image, serviceIconImage)

                                            if (expenseList.isNotEmpty()) {
                                                // Read before the top entry is removed; the rest
                                                // add up to the others total.
                                                mostSpentExpense = expenseList.first().cost ?: 0.0
                                                expenseList.removeAt(0)
                                                var remainingExpense = 0.0
                                                for (index in 0 until expenseList.size) {
                                                    othersLabelText = context.getString(R.string.widget_expense_others)
                                                    remainingExpense += expenseList[index].cost ?: 0.0
                                                }
                                                otherExpense = remainingExpense + othersExpenseValue
                                            }
                                            fuelExpense = fuelExpenseValue
                                        }
                                    }
                                }
                            }
                        }
                        // Shows the raw Double with no currency, for example "1500.0". The three
                        // values below are cut to whole units with the currency prefix, so 1234.9
                        // shows as 1234.
                        views.setTextViewText(R.id.widget_fuel_cost, totalExpense.toString())
                        views.setTextViewText(R.id.widget_expense_label1, fuelLabelText)
                        views.setTextViewText(R.id.widget_expense_label2, otherServiceLabelText)
                        views.setTextViewText(R.id.widget_expense_label3, othersLabelText)

                        val currency = context.getString(R.string.rupee_symbol)
                        views.setTextViewText(R.id.widget_expense_value1, "$currency${String.format("%d", fuelExpense.toInt())}")
                        views.setTextViewText(R.id.widget_expense_value2, "$currency${String.format("%d", mostSpentExpense.toInt())}")
                        otherExpenseText = "$currency${String.format("%d", otherExpense.toInt())}"
                    } else {
                        // Empty or null reports show zeros and fall back to the service label and
                        // icon. The third value has no currency prefix here.
                        otherExpenseText = "0"
                        views.setTextViewText(R.id.widget_fuel_cost, "0")
                        views.setTextViewText(R.id.widget_expense_label1, context.getString(R.string.widget_expense_fuel))
                        views.setTextViewText(R.id.widget_expense_label2, context.getString(R.string.widget_expense_service))
                        views.setImageViewResource(R.id.widget_expense_service_image, R.drawable.ic_few_service)
                        views.setTextViewText(R.id.widget_expense_value1, "0")
                        views.setTextViewText(R.id.widget_expense_value2, "0")
                        views.setTextViewText(R.id.widget_expense_label3, context.getString(R.string.widget_expense_others))
                    }
                    views.setTextViewText(R.id.widget_expense_value3, otherExpenseText)

                    // An empty string replaces a missing plate, so the text still ends with " - ".
                    views.setTextViewText(R.id.widget_car_name, "${AppUtils.getModelName(NissanApplication.instance?.preferences?.selectedCar?.modelCode)} - ${NissanApplication.instance?.preferences?.selectedCar?.plateNumber ?: ""}")

                        views.setOnClickPendingIntent(R.id.widget_fuel_image, createPendingIntent(context, odometer, 763, "FE003"))
                        views.setOnClickPendingIntent(R.id.widget_fuel, createPendingIntent(context, odometer, 764, "FE001"))

                } else if (isNotConnected) {
                    views = RemoteViews(context.packageName, R.layout.widget_login_layout)
                    views.setImageViewResource(R.id.widget_image, R.drawable.widget_non_connected)
                    views.setTextViewText(R.id.widget_title, context.getString(R.string.widget_oh_oh))
                    // Guests get no tap action. State 8 opens the app with 762, or 761 when
                    // isError is set.
                    if (state == 0) {
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_guest_desc))
                    } else {
                        views.setTextViewText(R.id.widget_description, context.getString(R.string.widget_some_wrong))
                        views.setOnClickPendingIntent(R.id.widget_login, createPendingIntent(context, odometer, if (!isError) 762 else 761, ""))
                    }
                }
                if (state == 9) {
                    appWidgetManager.partiallyUpdateAppWidget(mAppWidgetId, views)
                } else {
                    appWidgetManager.updateAppWidget(mAppWidgetId, views)
                }
            }
        }

        fun createPendingIntent(
            context: Context,
            odometer: Int,
            status: Int,
            featureId: String
        ): PendingIntent {
            // This extra uses hashedVinNumber, while the report request uses hashedVehicleId.
            val vinNumber = NissanApplication.instance?.preferences?.selectedCar?.hashedVinNumber
            val restartIntent = Intent(context, SplashActivity::class.java)
            restartIntent.putExtra("isFromWidget", true)
            restartIntent.putExtra("Adobe_Shortcut_Key", true)
            restartIntent.putExtra("featureId", featureId)
            restartIntent.putExtra("hashVinNumber", vinNumber)

            // Only the add-log target gets the odometer and the analytics extras.
            if (featureId == "FE001") {
                restartIntent.putExtra("intent_odometer", odometer)
                restartIntent.putExtra("Adobe_Key", "Widget_Add_Log")
                restartIntent.putExtra("Adobe_Constants", "Widget Fuel,")
            }

            restartIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The request code is the status, so 760 to 764 each keep a separate PendingIntent.
            // Extras don't count when Android matches PendingIntents, and without
            // FLAG_UPDATE_CURRENT a reused one keeps its first extras.
            return PendingIntent.getActivity(context, status, restartIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        /**
         * Null, 0 and unknown types all map to the others label.
         */
        fun getCategoryLabel(context: Context, type: Int?): String {
            return when(type){
                0 -> context.getString(R.string.widget_expense_others)
                1 -> context.getString(R.string.widget_expense_fuel)
                2, 6 -> context.getString(R.string.widget_expense_service)
                3 -> context.getString(R.string.widget_expense_tolls)
                4 -> context.getString(R.string.widget_expense_insurance)
                5 -> context.getString(R.string.widget_expense_parking)
                else -> context.getString(R.string.widget_expense_others)
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val mRemovedWidgetMap = if (NissanApplication.instance?.preferences?.appWidgetPlacedData != null)
            NissanApplication.instance?.preferences?.appWidgetPlacedData as MutableMap<String?, Boolean?>
        else HashMap<String?, Boolean?>()
        // Cleared only once no instance is still placed. onReceive then skips
        // all updates until onEnabled sets the flag again.
        val remainingIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context.packageName, WidgetProviderFuel::class.java.name))
            .filter { it !in appWidgetIds }
        if (remainingIds.isEmpty()) {
            mRemovedWidgetMap["widget_fuel_log"] = false
        }
        NissanApplication.instance?.preferences?.setAppWidgetPlacedData(mRemovedWidgetMap)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val mRemovedWidgetMap = if (NissanApplication.instance?.preferences?.appWidgetPlacedData != null)
            NissanApplication.instance?.preferences?.appWidgetPlacedData as MutableMap<String?, Boolean?>
        else HashMap<String?, Boolean?>()
        mRemovedWidgetMap["widget_fuel_log"] = true
        NissanApplication.instance?.preferences?.setAppWidgetPlacedData(mRemovedWidgetMap)
    }
}
