/*
 * Acts as a one-argument callback for the expense list screen, where caseIndex is fixed at
 * construction and picks which branch of invoke runs, so each instance handles one kind of value.
 * The branches show or hide a progress dialog, step the expense type, enable the filter button,
 * fill a date range, and process fetched expense pages by merging them into lists stored on the
 * view model before passing them to the activity. All state sits on the activity and its nullable
 * viewModel, so most steps are skipped without error when viewModel is null.
 */
package ixmelin.ui

import android.os.Handler
import android.text.TextUtils
import app.text.ComparatorSwitch
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.ApiException
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.activity.AllExpenseActivity
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.FuelLogResponse
import com.brilator.turkey.R
import kotlin.jvm.internal.Lambda
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Values 0 to 8 of caseIndex each have their own branch, and any other value falls through to the
 * last one.
 */
class AllExpenseCallback(
    private val activity: AllExpenseActivity,
    private val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The type expected in caseValue depends on caseIndex, and a mismatch throws
     * ClassCastException in the cast. The non-null casts in cases 2, 3 and 7 also throw when the
     * value is null.
     */
    override fun invoke(caseValue: Any?) {
        when (caseIndex) {
            0 -> { // Loading
                // A null value is treated like false, so the dialog is dismissed.
                val loading = caseValue as Boolean?
                if (loading != null && loading) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            1 -> {
                val types = activity.resources.getStringArray(R.array.array_filter_type).toList()
                val currentType = activity.viewModel?.fuelLogsPage?.value
                val currentIndex = types.indexOf(currentType)
                // With three types, index 0 gives 2 and index 2 gives 0, while index 1 stays 1. A
                // value not found in the array gives -1, which is stored as is.
                val nextIndex = if (currentIndex == 0) types.size - 1 else if (currentIndex == types.size - 1) 0 else currentIndex
                activity.viewModel?.selectedExpenseType?.value = nextIndex
            }
            2 -> {
                // This is a non-null cast, so a null value throws here.
                val isFiltered = caseValue as Boolean
                val button = activity.filterBinding?.btnFilter
                if (isFiltered) {
                    button?.alpha = 1.0f
                    button?.isEnabled = true
                } else {
                    button?.alpha = 0.3f
                    button?.isEnabled = false
                }
            }
            3 -> {
                val timeRangeIndex = caseValue as Int
                val calendar = Calendar.getInstance()
                val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                // The end date is always today, in yyyy-MM-dd form.
                val logUpdatedDate = format.format(Date(Calendar.getInstance().timeInMillis))

                // Index 0 moves the start back 30 days and index 2 moves it back one year. Any
                // other index, including 1, moves it back six months.
                when (timeRangeIndex) {
                    0 -> calendar.add(Calendar.DATE, -30)
                    2 -> calendar.add(Calendar.YEAR, -1)
                    else -> calendar.add(Calendar.MONTH, -6)
                }

                val startDateRange = format.format(Date(calendar.timeInMillis))
                activity.filterBinding?.startDate?.setText(startDateRange)
                activity.filterBinding?.endDate?.setText(logUpdatedDate)
                // The range is written to both the text fields and the view model, so the shown
                // and stored ranges match.
                activity.viewModel?.startDate?.value = startDateRange
                activity.viewModel?.endDate?.value = logUpdatedDate
            }
            4 -> {
                // Handler() binds to the calling thread's Looper, so this branch has to run on a
                // looper thread. The refresh runnable is queued for 2000 ms later whatever the
                // status turns out to be.
                val fuelLogResponse = caseValue as DataWrapper<FuelLogResponse?>?
                Handler().postDelayed(ActivityRefreshRunnable(activity, 1), 2000L)
                activity.viewModel?.isRefreshing?.value = false

                if (fuelLogResponse?.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO", "Success")
                    // pageSize must hold a value before a successful response with data arrives,
                    // or the !! throws NullPointerException.
                    activity.viewModel?.let { viewModel ->
                        fuelLogResponse?.data?.let { data ->
                            viewModel.fuelLiters.value = data.totalRecord / viewModel.pageSize.value!!
                        }
                        viewModel.searchLiveData.value = true
                        viewModel.dialogState.value = false
                    }
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).timeZone = TimeZone.getTimeZone("utc")
                    // The expenses are read from the current value of isRequestLoading, not from
                    // fuelLogResponse.
                    activity.viewModel?.let { viewModel ->
                        val expenses = viewModel.isRequestLoading?.value?.data?.expenses
                        if (expenses != null) {
                            if (expenses.isNotEmpty()) {
                                val list = expenses as MutableList<Expenses>
                                // When a stored list exists, the page and stored list are joined,
                                // sorted with ComparatorSwitch(4) and deduplicated by id.
                                // distinctBy keeps the first item after sorting, and only the new
                                // page is passed on, with true. Without a stored list, the page
                                // alone is sorted with ComparatorSwitch(5), deduplicated and
                                // stored, and that stored list is passed on with false.
                                if (activity.viewModel?.vehicleFilter?.value != null) {
                                    // Merge the new page into the loaded list, sort it and drop duplicate ids
                                    val merged = (list + activity.viewModel?.vehicleFilter?.value!!) as MutableList<Expenses>
                                    merged.sortWith(ComparatorSwitch(4))
                                    activity.viewModel?.vehicleFilter?.value = merged.distinctBy { it.id }
                                    activity.updateExpenseList(list, true)
                                } else {
                                    list.sortWith(ComparatorSwitch(5))
                                    activity.viewModel?.vehicleFilter?.value = list.distinctBy { it.id }
                                    activity.updateExpenseList(activity.viewModel?.vehicleFilter?.value, false)
                                }
                            } else {
                                // An empty page clears isExporting, while a null list changes
                                // nothing.
                                activity.viewModel?.isExporting = false
                            }
                        }
                    }
                } else if (fuelLogResponse?.status == DataWrapper.Status.ERROR) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO", fuelLogResponse?.exception?.errorCode)
                    activity.viewModel?.let { viewModel ->
                        viewModel.hideProgress()
                        viewModel.isEmptyState.value = false
                    }
                    activity.viewModel?.dialogState?.value = true
                    // An expired session also sends the user to sign-in, after the error state has
                    // been set.
                    if (fuelLogResponse?.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                        activity.logoutToSignIn()
                    }
                } else {
                    // Any status other than success or error only hides progress and clears the
                    // empty state.
                    activity.viewModel?.let { viewModel ->
                        viewModel.hideProgress()
                        viewModel.isEmptyState.value = false
                    }
                }
            }
            // Follows case 4 but works on errorMessage5, odometerFilter and ComparatorSwitch(2)
            // and (3). It sets isLoadingMore, posts the refresh runnable with 0, and has no branch
            // for an empty page or for other statuses.
            5 -> {
                val fuelLogResponse = caseValue as DataWrapper<FuelLogResponse?>?
                Handler().postDelayed(ActivityRefreshRunnable(activity, 0), 2000L)
                activity.viewModel?.isLoadingMore = true

                if (fuelLogResponse?.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO", "Success")
                    activity.viewModel?.let { viewModel ->
                        fuelLogResponse?.data?.let { data ->
                            viewModel.fuelLiters.value = data.totalRecord / viewModel.pageSize.value!!
                        }
                        viewModel.searchLiveData.value = true
                        viewModel.isRefreshing.value = false
                    }
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).timeZone = TimeZone.getTimeZone("utc")
                    activity.viewModel?.let { viewModel ->
                        val expenses = viewModel.errorMessage5?.value?.data?.expenses
                        if (expenses != null && expenses.isNotEmpty()) {
                            val list = expenses as MutableList<Expenses>
                            if (activity.viewModel?.odometerFilter?.value != null) {
                                // Merge the new page into the loaded list, sort it and drop duplicate ids
                                val merged = (list + activity.viewModel?.odometerFilter?.value!!) as MutableList<Expenses>
                                merged.sortWith(ComparatorSwitch(2))
                                activity.viewModel?.odometerFilter?.value = merged.distinctBy { it.id }
                                activity.updateExpenseList(list, true)
                            } else {
                                list.sortWith(ComparatorSwitch(3))
                                activity.viewModel?.odometerFilter?.value = list.distinctBy { it.id }
                                activity.updateExpenseList(activity.viewModel?.odometerFilter?.value, false)
                            }
                        }
                    }
                } else if (fuelLogResponse?.status == DataWrapper.Status.ERROR) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_VehicleExpenseFetch", "UIO", fuelLogResponse?.exception?.errorCode)
                    activity.viewModel?.let { viewModel ->
                        viewModel.hideProgress()
                        viewModel.isEmptyState.value = false
                    }
                    // If the first page (currentPage 0) fails, refreshing is set and search
                    // results are switched off.
                    if (activity.viewModel?.currentPage?.value != null && activity.viewModel?.currentPage?.value == 0) {
                        activity.viewModel?.isRefreshing?.value = true
                        activity.viewModel?.searchLiveData?.value = false
                    }
                    if (fuelLogResponse?.exception?.type == ApiException.TYPE.SESSION_EXPIRED) {
                        activity.logoutToSignIn()
                    }
                }
            }
            6 -> {
                // A null or empty list sets dialogState to true, and any non-empty list sets it to
                // false.
                val vehicles = caseValue as List<*>?
                activity.viewModel?.dialogState?.value = (vehicles == null || vehicles.isEmpty())
            }
            7 -> {
                val selectedIndex = caseValue as Int
                activity.viewModel?.let { viewModel ->
                    (viewModel.navigationEvent?.value as List<CustomerVinDetails>?)?.let { vinDetails ->
                        if (vinDetails.isNotEmpty()) {
                            // selectedIndex must fall within vinDetails, or an
                            // IndexOutOfBoundsException is thrown.
                            activity.viewModel?.selectedLogId?.value = vinDetails[selectedIndex].hashedVehicleId
                        }
                    }
                }
            }
            8 -> {
                // Only non-null, non-empty text triggers loadFuelLogs(1), and the text itself is
                // not passed on.
                val searchText = caseValue as String?
                if (!TextUtils.isEmpty(searchText)) {
                    activity.viewModel?.loadFuelLogs(1)
                }
            }
            else -> {
                // Null counts as not true, so searchLiveData becomes true unless the value is
                // exactly true.
                val isSearchSourceEmpty = caseValue as Boolean?
                activity.viewModel?.isRefreshing?.value = false
                activity.viewModel?.searchLiveData?.value = isSearchSourceEmpty != true
            }
        }
    }
}
