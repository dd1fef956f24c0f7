/*
 * Loads fuel and expense logs for the selected log id, one page at a time, and validates a filter
 * form of two dates plus an expense type. loadFuelLogs and loadFilteredLogs both read currentPage
 * and pageSize and pass a FuelLogRequest to expenseRepository; the results arrive in
 * isRequestLoading and errorMessage5, which are that repository's result objects. The page cursor
 * and the fuelLogs list are shared between calls. Page 0 empties fuelLogs, so a new query has to
 * start at page 0.
 */
package app.ixmelin.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.E_2
import androidx.lifecycle.MutableLiveData
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.model.Expenses
import com.elsanix.brilator.ixmelin.model.FuelLogResponse
import com.elsanix.brilator.ixmelin.model.TimelineData
import app.alerts.viewmodel.ObserverFunctionAdapter
import app.response.ExpenseRepository
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.ixmelin.model.Filter
import com.elsanix.brilator.ixmelin.model.FuelLogRequest
import java.text.SimpleDateFormat
import java.util.Date
import androidx.lifecycle.k

class FuelLogViewModel : SurveyViewModel() {

    var isLoadingMore = false
    var hasActiveFilter = false
    var isExporting = false

    val startDate = MediatorLiveData<String>()
    val endDate = MediatorLiveData<String>()
    val vehicleFilter = MediatorLiveData<List<Expenses>?>()
    val odometerFilter = MediatorLiveData<List<Expenses>?>()
    /**
     * Both load methods clear this list whenever currentPage is 0, and loadFuelLogs also clears it
     * on a refresh.
     */
    var fuelLogs: ArrayList<TimelineData>? = ArrayList()
    val fuelLogsPage = MediatorLiveData<String?>()
    val selectedExpenseType = MediatorLiveData<Int>()

    val expenseRepository = ExpenseRepository()
    @Suppress("UNCHECKED_CAST")
    val isRequestLoading = expenseRepository.tripResult as E_2<DataWrapper<FuelLogResponse>?>
    @Suppress("UNCHECKED_CAST")
    val errorMessage5 = expenseRepository.locationResult as E_2<DataWrapper<FuelLogResponse>?>
    val searchLiveData = MediatorLiveData<Boolean>()

    val isRefreshing = MediatorLiveData<Boolean>()

    val navigationEvent = MutableLiveData<List<CustomerVinDetails>?>()

    val selectedLogId = MediatorLiveData<String>()

    val totalPages = MediatorLiveData<Int>()
    val totalAmount = MediatorLiveData<Int>()
    val isFormValid = MediatorLiveData<Boolean>()
    val pageSize = MediatorLiveData<Int>()
    val currentPage = MediatorLiveData<Int>()
    val fuelLiters = MediatorLiveData<Int>()
    val isEmptyState = MediatorLiveData<Boolean>()
    val dialogState = MediatorLiveData<Boolean>()
    val exportState = MediatorLiveData<Int>()

    var isFirstLoad = true
    var isRefreshRequest: Boolean = true

    init {

        // The first request is page 0 with 100 items per page.
        currentPage.k(0)
        pageSize.k(100)
        isFormValid.k(false)

        // Both dates must be set and an expense type chosen
        fun isFormValid(viewModel: FuelLogViewModel): Boolean {

            val isDateValid = !viewModel.startDate.value.isNullOrEmpty()
            val isEndDateValid = !viewModel.endDate.value.isNullOrEmpty()

            val isTypeValid = viewModel.selectedExpenseType.value != null

            return isDateValid && isEndDateValid && isTypeValid

        }

        // Each source reruns the whole check; the emitted value itself is not used.
        isFormValid.addSource(startDate, ObserverFunctionAdapter(18) { value ->
            val formValid = isFormValid(this)
            isFormValid.k(formValid)
        })

        isFormValid.addSource(endDate, ObserverFunctionAdapter(18) { value ->
            val formValid = isFormValid(this)
            isFormValid.k(formValid)
        })

        isFormValid.addSource(selectedExpenseType, ObserverFunctionAdapter(18) { value ->
            val formValid = isFormValid(this)
            isFormValid.k(formValid)
        })

    }


    /**
     * With i equal to 1 the call is a refresh and sets isRefreshRequest; any other value is a
     * plain load.
     */
    fun loadFuelLogs(i: Int) {

        val filter = Filter(logType = null, startDate = startDate.value, endDate = endDate.value)

        // The !! throws if currentPage holds no value; the chosen page equals currentPage in both
        // branches, and only page 0 also clears fuelLogs.
        val page: Int = if (currentPage.value!! == 0) {
            fuelLogs?.clear()
            currentPage.value!!
        } else {
            currentPage.value!!
        }

        // Without a selected log id nothing is fetched, though fuelLogs may already have been
        // cleared above.
        selectedLogId.value?.let { id ->

            if (i == 1) {
                isRefreshRequest = true
                fuelLogs?.clear()
                isRefreshing.k(false)
                surveyResult?.k(true)

            } else {
                isRefreshRequest = false
                isEmptyState.k(true)
            }

            // When hasActiveFilter is false the request carries the date filter; when it is true
            // the request carries no filter.
            if (hasActiveFilter.not()) {
                expenseRepository.fetchFuelLogs(
                    id, FuelLogRequest(
                        pageNo = page,
                        pageSize = pageSize.value,
                        filter = filter
                    )
                )
            } else {
                expenseRepository.fetchFuelLogs(
                    id, FuelLogRequest(
                        pageNo = page,
                        pageSize = pageSize.value
                    )
                )
            }


        }

    }

    fun loadFilteredLogs(i: Int) {

        // Unlike loadFuelLogs, the refresh flags here are set before the log id is checked, and a
        // refresh does not clear fuelLogs unless the page is 0.
        if (i == 1) {
            isRefreshRequest = true
            isRefreshing.k(false)
            surveyResult?.k(true)
        } else {
            isRefreshRequest = false
            isEmptyState.k(true)
        }

        val page: Int = if (currentPage.value!! == 0) {
            fuelLogs?.clear()
            currentPage.value!!
        } else {
            currentPage.value!!
        }

        // With no type selected this list stays empty, and an empty list is sent as logType. A
        // type such as 4 is sent alone as [4].
        val expenseTypeList = mutableListOf<Int>()

        // Type 2 also covers type 6; type 6 selects all types 0..6
        selectedExpenseType.value?.let {
            when (it) {
                2 -> {
                    expenseTypeList.add(it)
                    expenseTypeList.add(6)
                }

                6 -> {
                    for (i in 0 until 7) {
                        expenseTypeList.add(i)
                    }
                }

                else -> {
                    expenseTypeList.add(it)
                }
            }
        }

        val start = startDate.value

        // Without an end date the filter runs up to today
        val end = if (endDate.value.isNullOrEmpty().not()) {
            // An empty end date is treated like a null one, and start may still be null.
            endDate.value.toString()
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            dateFormat.format(Date())
        }

        val filter = Filter(
            startDate = start,
            endDate = end,
            logType = expenseTypeList
        )

        // With no selected log id the built filter is not sent.
        selectedLogId.value?.let { id ->
            val request = FuelLogRequest(
                pageNo = page,
                pageSize = pageSize.value,
                filter = filter
            )

            expenseRepository.fetchFilteredFuelLogs(id, request)
        }
    }
}
