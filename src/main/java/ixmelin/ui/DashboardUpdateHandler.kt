/*
 * Turns each value observed on the fuel-expense dashboard into screen and view-model updates,
 * using the branch number fixed at construction to choose a handler. Branch 9 takes the settings
 * result and stores monthly budgets scaled to the selected period. Branch 10 takes the report
 * result, works out the date window and the totals, stores each total as a symbol-prefixed string,
 * and then asks for fuel logs. Branches 1 and 2 read those budgets and totals back to draw budget
 * progress, and branch 12 fills the recent-expense list from the fuel-log result. Other branches
 * toggle visibility, labels, vehicle details and the progress dialog.
 */
package ixmelin.ui

import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import app.text.ComparatorSwitch
import app.util.date.DateUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.activity.FuelExpenseDashboardActivity
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsResponse
import com.elsanix.brilator.ixmelin.model.ExpenseType
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.FuelLogRequest
import com.elsanix.brilator.ixmelin.model.FuelLogResponse
import com.elsanix.brilator.ixmelin.model.FuelType
import com.elsanix.brilator.ixmelin.model.TimelineData
import com.elsanix.brilator.ixmelin.model.reports.Reports
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.login.model.CommonResponse
import network.callback.ResponseCallback
import retrofit2.Callback
import com.brilator.turkey.R
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Observer callbacks of [FuelExpenseDashboardActivity]; [branch] selects which update is handled.
 */
class DashboardUpdateHandler(
    private val activity: FuelExpenseDashboardActivity,
    private val branch: Int,
) : (Any?) -> Unit {
    /**
     * Each branch casts the value to the type its source emits, so a value of another type makes
     * the cast throw.
     */
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                (value as Int?)?.let { selectedIndex ->
                    val index = selectedIndex
                    // The selected index picks a label from the filter_list string array, so an
                    // index outside that array throws.
                    activity.viewModel?.periodLabel?.value =
                        activity.resources.getStringArray(R.array.filter_list)[index]
                }
            }
            1 -> {
                // The budget is split into tenths, so progress comes out on a 0–10 scale, and
                // takeIf drops a zero divisor. For example, a budget of 5000 gives 500, and any
                // budget under 10 gives null, which leaves the bar untouched.
                val totalBudget = activity.viewModel?.fuelBudgetAmount?.value
                val dividedVal = totalBudget?.div(10)?.takeIf { it != 0 }

                // Branch 10 writes the total as the rupee symbol followed by a Double, for example
                // "₹1234.5", so removing the symbol and parsing gives 1234.5, which truncates to
                // 1234.
                val totalEntered =
                    activity.viewModel?.fuelTotal?.value?.replace(
                        activity.getString(R.string.rupee_symbol),
                        "",
                    )?.toDouble()?.toInt()
                // This is integer division: 1234 / 500 gives 2, and 5600 / 500 gives 11, which can
                // go past 10 when spending exceeds the budget.
                val progress =
                    if (dividedVal != null && totalEntered != null) totalEntered / dividedVal else null

                if (progress != null && totalEntered != null) {
                    // The non-null assertion cannot fail here, because a non-null divisor is only
                    // produced from a non-null budget. The flag becomes true only when spending is
                    // strictly above the whole budget.
                    activity.viewModel?.reportsByType?.value = totalEntered > totalBudget!!
                    // Any spending that rounds to zero tenths, such as 300 against 5000, still
                    // shows one step, so a small non-zero spend never looks empty.
                    val displayProgress = if (progress == 0 && totalEntered > 0) 1 else progress
                    activity.binding.chartEmptyText.setProgressDisplayAndInvalidate(displayProgress)
                }
            }
            // This mirrors branch 1 for other expenses, reading otherBudgetAmount and expenseTotal
            // and writing otherOverBudget and the fuelDivider view.
            2 -> {
                // Budgets under 10 again give a null divisor, so nothing is drawn or flagged.
                val totalBudget = activity.viewModel?.otherBudgetAmount?.value
                val dividedVal = totalBudget?.div(10)?.takeIf { it != 0 }

                val totalEntered =
                    activity.viewModel?.expenseTotal?.value?.replace(
                        activity.getString(R.string.rupee_symbol),
                        "",
                    )?.toDouble()?.toInt()
                val progress =
                    if (dividedVal != null && totalEntered != null) totalEntered / dividedVal else null

                if (progress != null && totalEntered != null) {
                    activity.viewModel?.otherOverBudget?.value = totalEntered > totalBudget!!
                    val displayProgress = if (progress == 0 && totalEntered > 0) 1 else progress
                    // The same 0–10 scale and zero-to-one bump from branch 1 apply to this view.
                    activity.binding.fuelDivider.setProgressDisplayAndInvalidate(displayProgress)
                }
            }
            3 -> {
                // The value must be a non-null Int; formatAmount turns it into the fuel budget
                // label.
                activity.viewModel?.fuelBudgetLabel?.value =
                    activity.viewModel?.formatAmount(activity, value as Int)
            }
            4 -> {
                // This is the same conversion as branch 3, applied to the other-expense budget
                // label.
                activity.viewModel?.otherBudgetLabel?.value =
                    activity.viewModel?.formatAmount(activity, value as Int)
            }
            5 -> {
                val isLoading = value as Boolean
                // When loading ends, the button and snackbar become visible and the update
                // runnable is rescheduled.
                if (!isLoading) {
                    activity.binding.btnOthersAnalysis.visibility = View.VISIBLE
                    // Removing any pending run before posting keeps only one delayed run queued,
                    // even if loading ends several times within two seconds.
                    activity.handler.removeCallbacks(activity.updateRunnable)
                    activity.handler.postDelayed(activity.updateRunnable, 2000)
                    activity.binding.snackbarBinding.root.visibility = View.VISIBLE
                } else {
                    // While loading, the button and snackbar are both hidden; nothing cancels the
                    // runnable already posted.
                    activity.binding.btnOthersAnalysis.visibility = View.GONE
                    activity.binding.snackbarBinding.root.visibility = View.GONE
                }
            }
            6 -> {
                val selectedVehicle = value as CustomerVinDetails?
                activity.viewModel?.totalLabel?.apply {
                    // Inside apply this name refers to the vehicle held in rangeLabel, not the
                    // observed value; the observed vehicle is used again after the block.
                    val selectedVehicle = activity.viewModel?.rangeLabel?.value as CustomerVinDetails?
                    val reports = activity.viewModel?.reportsLiveData?.value as List<CustomerVinDetails>?
                    this.value = if (selectedVehicle != null && reports != null) {
                        // The stored index is where that vehicle sits in the reports list, matched
                        // by hashedVehicleId. It falls back to 0 when there is no match or when
                        // either value is null.
                        val savedVinIndex = reports.indexOfFirst {
                            it.hashedVehicleId == selectedVehicle.hashedVehicleId
                        }
                        if (savedVinIndex >= 0) savedVinIndex else 0
                    } else {
                        0
                    }
                }
                // A null vehicle leaves the image, plate, model name and selected id as they were.
                if (selectedVehicle != null) {
                    val marketingModelName = AppUtils.getModelName(selectedVehicle.modelCode)
                    val imageUrl =
                        AppUtils.getCarImageUrl(
                            selectedVehicle.modelCode,
                            selectedVehicle.variantCode,
                            selectedVehicle.colorCode,
                        )
                    // Glide is used only for a non-empty, well-formed URL; anything else shows the
                    // bundled default car image directly.
                    if (!TextUtils.isEmpty(imageUrl) && URLUtil.isValidUrl(imageUrl)) {
                        // With disk caching off, each load fetches the image again, and the
                        // default car image is shown both while loading and when loading fails.
                        val requestOptions =
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable.default_car)
                                .error(R.drawable.default_car)
                        Glide.with(activity)
                            .load(imageUrl)
                            .apply(requestOptions)
                            .into(activity.binding.btnFuelAnalysis)
                    } else {
                        activity.binding.btnFuelAnalysis.setImageResource(R.drawable.default_car)
                    }
                    // The plate number, model name and hashed id are published together, and later
                    // branches read selectedVehicleId to request the service log and the fuel
                    // logs.
                    activity.viewModel?.fuelSummary?.value = selectedVehicle.plateNumber
                    activity.viewModel?.fuelChartData?.value = marketingModelName
                    activity.viewModel?.selectedVehicleId?.value = selectedVehicle.hashedVehicleId
                }
            }
            7 -> {
                val reports = value as List<*>
                // The flag is true only with two or more entries, so a single item or an empty
                // list clears it.
                activity.viewModel?.expenseTypeSummary?.value = reports.size > 1
            }
            8 -> {
                // The service-log update is sent only when a vehicle id is selected, and
                // ResponseCallback takes its result from reportApi.
                activity.viewModel?.let { viewModel ->
                    viewModel.selectedVehicleId.value?.let { vin ->
                        val reportApi = viewModel.reportApi
                        val serviceLogCall =
                            reportApi.retrofit?.create(APIInterface::class.java)?.serviceLogUpdate(vin)
                        serviceLogCall?.enqueue(ResponseCallback(reportApi) as Callback<CommonResponse>)
                    }
                }
                // Reports are refreshed whether or not the update call was made.
                activity.viewModel?.refreshReports()
            }
            9 -> {
                val result = value as DataWrapper<*>?
                when (result?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // Each backend result is sent to the application's tracker under a fixed
                        // label, with "Success" or the exception's error code.
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleSettingsFetch",
                            "UIO",
                            "Success",
                        )
                        val response =
                            result.data as ExpenseSettingsResponse?

                        if (response != null) {
                            activity.viewModel?.monthlyFuel?.value = response.fuelMonthlyBudget
                            activity.viewModel?.monthlyExpense?.value =
                                response.otherExpenseMonthlyBudget
                            // The monthly budget is multiplied by the number of months in the
                            // period. For example, 2000 a month over a 6-month period gives a
                            // budget of 12000, which branch 1 later divides into tenths.
                            activity.viewModel?.fuelBudgetAmount?.value =
                                response.fuelMonthlyBudget * activity.getPeriodMonths()
                            activity.viewModel?.otherBudgetAmount?.value =
                                response.otherExpenseMonthlyBudget * activity.getPeriodMonths()

                            // Once budgets are stored, the default date range is loaded when
                            // online; when offline, the spinner is hidden and a dialog is shown
                            // instead.
                            if (activity.isNetworkConnected()) {
                                activity.viewModel?.loadDefaultDateRange()
                            } else {
                                activity.viewModel?.hideProgress()
                                activity.showNoInternetDialog()
                            }
                        } else {
                            // A success with no body only hides progress, so the previous budgets
                            // remain.
                            activity.viewModel?.hideProgress()
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleSettingsFetch",
                            "UIO",
                            result.exception?.errorCode,
                        )
                        activity.viewModel?.hideProgress()
                        // An expired session ends at sign-in. Any other error still goes on to
                        // load the date range when online, so reports can appear without budgets.
                        if (result.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                            activity.logoutToSignIn()
                        } else {
                            if (activity.isNetworkConnected()) {
                                activity.viewModel?.loadDefaultDateRange()
                            } else {
                                activity.showNoInternetDialog()
                            }
                        }
                    }
                    else -> {}
                }
            }
            10 -> {
                val result = value as DataWrapper<*>?
                result?.let {
                    when (it.status) {
                        DataWrapper.Status.SUCCESS -> {
                            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_VehicleExpenseReport",
                                "UIO",
                                "Success",
                            )
                            val response = it.data as Reports?
                            activity.viewModel?.odometer?.value = response?.odometer

                            val reportList = response?.reports

                            // An empty or missing list resets the summary and fetches no fuel
                            // logs.
                            if (!reportList.isNullOrEmpty()) {
                                val viewModel = activity.viewModel
                                if (viewModel != null && reportList.isNotEmpty()) {
                                    val locale = Locale.getDefault()
                                    val format: Format = SimpleDateFormat("yyyy-MM-dd", locale)
                                    // The end of the window is today truncated to midnight and
                                    // formatted as yyyy-MM-dd.
                                    val endDate = format.format(DateUtils2.truncateToDay(Date()).time)
                                    val calendar = Calendar.getInstance()
                                    // Start of the period chosen in the filter
                                    when (viewModel.reportPeriod.value) {
                                        // Period 1 goes back six months and period 2 one year. Any
                                        // other value goes back 29 days, which gives a 30-day
                                        // window once today is counted.
                                        1 -> calendar.add(Calendar.MONTH, -6)
                                        2 -> calendar.add(Calendar.YEAR, -1)
                                        else -> calendar.add(Calendar.DAY_OF_MONTH, -29)
                                    }
                                    val startDate = format.format(DateUtils2.truncateToDay(calendar.time).time)
                                    // Start and end are written here before the Filter below reads
                                    // them back, so this order decides which dates the fuel-log
                                    // request uses.
                                    viewModel.startDate.value = startDate
                                    viewModel.endDate.value = endDate
                                    // The same report list is summarised twice, once with false
                                    // and once with true; the true list feeds the other-expense
                                    // total.
                                    val expenseTypes: List<ExpenseType> =
                                        viewModel.buildExpenseSummary(reportList, false)
                                    val otherExpenseTypes: List<ExpenseType> =
                                        viewModel.buildExpenseSummary(reportList, true)
                                    val fuelTypes: List<FuelType> = viewModel.buildFuelLogs(reportList)
                                    var otherTotal = 0.0
                                    // Amounts in the second list are added only when the first
                                    // list is non-empty, so an empty first list leaves otherTotal
                                    // at 0.0.
                                    if (expenseTypes.isNotEmpty()) {
                                        for (type in otherExpenseTypes) {
                                            otherTotal = type.amount + otherTotal
                                        }
                                    }
                                    var fuelTotal = 0.0
                                    if (fuelTypes.isNotEmpty()) {
                                        for (type in fuelTypes) {
                                            fuelTotal = type.amount + fuelTotal
                                        }
                                    }
                                    // The grand total is the fuel total plus the other total. For
                                    // example, 1200.0 plus 300.5 is stored as "₹1500.5".
                                    val total = fuelTotal + otherTotal
                                    val rupeeSymbol = activity.getString(R.string.rupee_symbol)
                                    // The totals are stored as the symbol followed by
                                    // Double.toString, which is the format branches 1 and 2 parse
                                    // back.
                                    viewModel.fuelTotal.value = rupeeSymbol + fuelTotal
                                    viewModel.expenseTotal.value = rupeeSymbol + otherTotal
                                    viewModel.totalAmount.value = rupeeSymbol + total
                                }
                                val currentViewModel = activity.viewModel
                                if (currentViewModel != null) {
                                    // Fuel logs are requested only when a vehicle is selected, and
                                    // branch 12 handles their result.
                                    val vehicleId = currentViewModel.selectedVehicleId.value
                                    if (vehicleId != null) {
                                        // Expense types 0 to 6
                                        val expenseTypeIds = ArrayList<Int>()
                                        // The filter covers expense type ids 0 through 6
                                        // inclusive, seven ids in all.
                                        for (typeId in 0 until 7) {
                                            expenseTypeIds.add(typeId)
                                        }
                                        val filter = Filter(
                                            expenseTypeIds,
                                            currentViewModel.startDate.value,
                                            currentViewModel.endDate.value,
                                        )
                                        val request = FuelLogRequest(filter = filter)
                                        currentViewModel.reportRepository.fetchFuelLogs(vehicleId, request)
                                    }
                                }
                            } else activity.resetSummary()
                        }
                        DataWrapper.Status.ERROR -> {
                            // On error the summary is reset first, then the error is tracked,
                            // progress is hidden, and the error type is handled.
                            activity.resetSummary()
                            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                                "API_VehicleExpenseReport",
                                "UIO",
                                it.exception?.errorCode,
                            )
                            activity.viewModel?.hideProgress()

                            it.exception?.let {
                                when (it.type) {
                                    // Only missing internet and an expired session get a response;
                                    // other error types only hide progress.
                                    ApiException.TYPE.NO_INTERNET -> activity.showNoInternetDialog()
                                    ApiException.TYPE.SESSION_EXPIRED -> activity.logoutToSignIn()
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
            11 -> {
                // This cast is non-nullable, so a null value throws instead of being ignored.
                val result = value as DataWrapper<*>
                when (result.status) {
                    DataWrapper.Status.SUCCESS -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpServiceLogUpdate",
                            "UIO",
                            "Success",
                        )
                    }
                    // Success is only tracked, while an error also hides progress and signs the
                    // user out if the session expired.
                    DataWrapper.Status.ERROR -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpServiceLogUpdate",
                            "UIO",
                            result.exception?.errorCode,
                        )
                        activity.viewModel?.hideProgress()
                        if (result.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                            activity.logoutToSignIn()
                        }
                    }
                    else -> {}
                }
            }
            12 -> {
                val result = value as DataWrapper<*>?
                activity.viewModel?.hideProgress()
                when (result?.status) {
                    DataWrapper.Status.SUCCESS -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseFetch",
                            "UIO",
                            "Success",
                        )
                        val response = result.data as FuelLogResponse?
                        if (!response?.expenses.isNullOrEmpty()) {
                            activity.viewModel?.hasRecentExpenses?.value = true
                            val expenseList =
                                (result.data!! as FuelLogResponse).expenses as MutableList<Expenses>
                            val recentLogs = mutableListOf<Expenses>()
                            expenseList.sortWith(ComparatorSwitch(6))
                            // Only the first four entries after sorting are shown
                            expenseList.forEachIndexed { index, expenses ->
                                if (index < 4) {
                                    recentLogs.add(expenses)
                                }
                            }
                            // The timeline is null only when there is no view model, and then the
                            // adapter is left untouched.
                            val timeline = if (activity.viewModel != null) {
                                if (recentLogs.isEmpty()) {
                                    emptyList()
                                } else {
                                    val timelineList = ArrayList<TimelineData>()
                                    for (expenses in recentLogs) {
                                        timelineList.add(
                                            TimelineData(
                                                expenses.id,
                                                expenses.expenseInfo?.type,
                                                expenses.expenseInfo?.totalCost,
                                                expenses.expenseInfo?.dateTime,
                                                expenses.expenseInfo?.invoiceNumber,
                                                expenses.expenseInfo?.type?.let {
                                                    // A type name is looked up only when the type is
                                                    // present; otherwise it stays null.
                                                    AppUtils.getExpenseTypeName(it)
                                                },
                                            ),
                                        )
                                    }
                                    timelineList
                                }
                            } else {
                                null
                            }
                            timeline?.let { timelineData ->
                                activity.viewModel?.recentExpenses?.value = recentLogs
                                val reportsAdapter = activity.allExpenseAdapter
                                // The adapter's extra list is cleared and refilled in place, so
                                // the adapter keeps the same list object and only needs
                                // notifyDataSetChanged.
                                val items = reportsAdapter.extra as ArrayList<TimelineData>
                                items.clear()
                                items.addAll(timelineData)
                                reportsAdapter.notifyDataSetChanged()
                            }
                        } else {
                            activity.viewModel?.hasRecentExpenses?.value = false
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                            "API_VehicleExpenseFetch",
                            "UIO",
                            result.exception?.errorCode,
                        )
                        // An error hides the recent-expense section before the error type is
                        // handled.
                        activity.viewModel?.hasRecentExpenses?.value = false
                        result.exception?.let {
                            when (it.type) {
                                ApiException.TYPE.NO_INTERNET -> activity.showNoInternetDialog()
                                ApiException.TYPE.SESSION_EXPIRED -> activity.logoutToSignIn()
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // A non-null true shows the loading dialog, while false or null dismisses it. This
                // else branch catches every branch number above 12.
                if (value != null && value as Boolean) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
