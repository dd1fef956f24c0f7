/*
 * Handles finished API results for two screens: a paged service log list and the owner dashboard.
 * Each handler casts its argument to a DataWrapper and the stored receiver to the activity it
 * expects, so a receiver of another type makes the cast throw a ClassCastException. The service
 * log handler merges each new page with the rows already in the adapter, totals their costs into
 * the footer and chooses between the list and the no-data state. The dashboard handlers save user
 * data, config and the selected car to preferences and report each result to the tracker.
 */
package app.servicebooking.callbacks

import android.text.TextUtils
import app.booking.ui.BookingDateComparator
import app.config.CarImageConfigHolder
import app.prefs.PreferencesManager
import app.text.StringHelpers
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.UserData
import com.elsanix.brilator.base.model.carImageConfig.CarImageConfigRes
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.login.model.ConfigResponse
import com.elsanix.brilator.servicelog.activity.ServiceLogListActivity
import com.elsanix.brilator.servicelog.model.ServiceLogResponse
import com.elsanix.brilator.servicelog.model.ServiceLogsItem
import com.elsanix.brilator.utils.AppUtils
import com.brilator.turkey.R
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.lifecycle.k

// Response handlers that update the service log list, the customer details,
// the app config and the dashboard state after API calls finish.
class ServiceLogListResults(val receiver: Any?) {

    /**
     * A null result skips every update except hiding progress at the end, which runs on all paths.
     */
    fun onServiceLogsResult(result: Any?): Any {
        val it = result as DataWrapper<ServiceLogResponse>?
        val thisRef = this.receiver as ServiceLogListActivity
        if (it != null) {
            thisRef.viewModel!!.isDataLoaded.k(true)
            if (it.status === DataWrapper.Status.SUCCESS) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ServiceBookingHistory", "UIO  & DMS", "Success")
                var isEmptyNow = false
                if (it.data != null && !it.data?.serviceLogs.isNullOrEmpty()) {
                    // The cast needs serviceLogs to be a mutable list, because sortWith below
                    // sorts it in place.
                    val list = it.data?.serviceLogs as MutableList<ServiceLogsItem>
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    if (list.isEmpty()) {
                        isEmptyNow = thisRef.adapter!!.itemCount == 0
                    } else {
                        if (list.size > 1) {
                            // Only the new page is sorted; rows kept from earlier pages stay ahead
                            // of it in their existing order.
                            list.sortWith(BookingDateComparator(sdf, 2))
                        }
                        val shown = ArrayList<ServiceLogsItem>()
                        // A null or zero page number means the first page, so the adapter's old
                        // rows are dropped; any other page keeps them and appends the new rows
                        // after them.
                        if (thisRef.viewModel!!.pageNumber.d() != null && thisRef.viewModel!!.pageNumber.d() != 0) {
                            thisRef.adapter!!.items?.let { shown.addAll(it.filterIsInstance<ServiceLogsItem>()) }
                        }
                        shown.addAll(list)
                        var sumPrice = 0.0
                        // A missing cost counts as 0, and the total covers every shown row, not
                        // only the new page. For example, kept rows costing 120.5 plus new rows
                        // costing 80.0 and null give 200.5, which toInt truncates to 200 in the
                        // footer.
                        for (item in shown) sumPrice += item.serviceCost ?: 0.0
                        thisRef.viewModel!!.totalServiceCost.k(sumPrice.toInt())
                        thisRef.binding!!.footerText.text = StringHelpers.concat(thisRef.getString(R.string.currency_symbol),
                            " ", thisRef.viewModel!!.totalServiceCost.d().toString())
                        // Later pages add to the items already shown
                        val totalItems = if (thisRef.viewModel!!.pageNumber.d() != null && thisRef.viewModel!!.pageNumber.d() != 0) {
                            // The adapter still holds the old rows here, because its items are
                            // replaced only below. For example, 100 rows shown plus 40 new gives
                            // 140.
                            thisRef.adapter!!.itemCount + list.size
                        } else {
                            list.size
                        }
                        thisRef.viewModel!!.totalCount.k(it.data?.totalCount ?: 0)
                        thisRef.adapter!!.items = shown
                        thisRef.adapter!!.notifyDataSetChanged()
                        // A page with fewer than 100 rows is treated as the last one, so loading
                        // stops. A page of exactly 100 leaves canLoadMore as it was, and this
                        // handler never sets it back to true.
                        if (list.size < 100) {
                            thisRef.viewModel!!.canLoadMore.k(false)
                        }
                        if (totalItems == 0) {
                            isEmptyNow = true
                        }
                    }
                } else {
                    isEmptyNow = thisRef.adapter!!.itemCount == 0
                }
                thisRef.updateNoDataState(isEmptyNow)
            } else {
                // A failed later page leaves the no-data state alone so the rows already shown
                // stay visible; a failed first page shows the no-data state only if the adapter is
                // empty.
                val isPagination = thisRef.viewModel!!.pageNumber.d() != null && thisRef.viewModel!!.pageNumber.d() != 0
                if (!isPagination) thisRef.updateNoDataState(thisRef.adapter!!.itemCount == 0)
                thisRef.handleSessionExpired(it.exception)
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_ServiceBookingHistory", "UIO  & DMS", "Failure")
            }
        }
        thisRef.viewModel!!.hideProgress()
        return Unit
    }

    /**
     * The argument must not be null; this handler casts it without the null check the other two
     * make.
     */
    fun onCustomerDetailsResult(responseKey: Any?): Any {
        val response = responseKey as DataWrapper<UserData>
        val thisRef = this.receiver as OwnerDashboardActivity
        if (response.status == DataWrapper.Status.SUCCESS) {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_LoginCustomerDetail", "UIO", "Success")
            val data = response.data
            if (data != null) {
                // Only the first VIN decides whether user data is saved; a null or empty vin list,
                // or a blank first VIN, leaves preferences and the view model unchanged.
                val vinNumber = data.vin?.getOrNull(0)?.vinNumber
                if (!TextUtils.isEmpty(vinNumber)) {
                    NissanApplication.getInstance()?.preferences?.saveUserData(data)
                    val vm = OwnerDashboardActivity.dashboardViewModel
                    vm?.userData = data
                    vm?.dueState?.k(true)
                }
            }
            val carImageConfig: CarImageConfigRes? = CarImageConfigHolder.carImageConfig
            AppUtils.setRefreshRequired(true)
            if (response.data?.vin != null) {
                val vinCount = response.data?.vin?.size ?: 0
                if (vinCount > 0) {
                    val selectedCar = NissanApplication.getInstance()?.preferences?.getSelectedCar()
                    val selectedVin = selectedCar?.vinNumber ?: ""
                    for (car in response.data!!.vin!!) {
                        // Comparing with Locale.ROOT lowercasing makes the match ignore case the
                        // same way whatever the device locale is.
                        if (selectedVin.lowercase(Locale.ROOT) ==
                            (car.vinNumber ?: "").lowercase(Locale.ROOT)
                        ) {
                            // The response's copy of the matching car replaces the stored
                            // selection, and the loop ends at the first match; if no car matches,
                            // the stored selection stays as it was.
                            NissanApplication.getInstance()?.preferences?.saveSelectedCar(car)
                            return Unit
                        }
                    }
                }
            }
        } else {
            NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                "API_LoginCustomerDetail", "UIO", response.exception?.errorCode)
            // On failure nothing is saved; the error goes to the activity's session handling.
            thisRef.handleSessionError(response.exception)
        }
        return Unit
    }

    fun onAppConfigResult(responseKey: Any?): Any {
        // A null response skips tracking and saving, but the RSA check below still runs.
        val it = responseKey as DataWrapper<*>?
        val thisRef = this.receiver as OwnerDashboardActivity
        if (it != null) {
            if (it.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_GetAppConfig", "UIO", "Success")
                val data: ConfigResponse? = it.data as ConfigResponse?
                if (data != null) {
                    val preferences: PreferencesManager? = NissanApplication.getInstance()?.preferences
                    preferences?.saveConfigResponse(data)
                }
            } else {
                // Failures report the exception's error code rather than the fixed "Failure" text
                // that the service log handler sends.
                NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_GetAppConfig", "UIO", it.exception?.errorCode)
            }
        }
        // The view model comes from a static field on OwnerDashboardActivity, not from the
        // receiver instance, so nothing is fetched while that field is null.
        val vm = OwnerDashboardActivity.dashboardViewModel
        if (vm != null) {
            val selectedCar = NissanApplication.getInstance()?.preferences?.getSelectedCar()
            // A case is fetched only when a car is selected and preferences hold a case creation
            // id under that car's hashed vehicle id.
            if (selectedCar != null && NissanApplication.getInstance()?.preferences?.rsaCaseCreationId?.get(selectedCar.hashedVehicleId) != null) {
                vm.vehicleRepository?.fetchRsaCase(selectedCar.hashedVehicleId)
            }
        }
        // saveRsaCallNumber() followed here; OwnerDashboardActivity has no such member (kind 20 is constructed nowhere).
        return Unit
    }
    // onPositionChanged (kind 22, constructed nowhere) collapsed binding.appBarLayout, which the dashboard layout lacks.
}
