package viewmodel

import androidx.lifecycle.E_2
import app.retrofit.ApiClient
import app.ui.state.SurveyViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.servicelog.model.ServiceLogsItem

/**
 * The service log of one car: its pages of past services, and the details of the service the list
 * opened (handed over through the application's tempServiceLogDataItem).
 */
class CarSummaryViewModel : SurveyViewModel() {
    val apiClient: ApiClient? = ApiClient(NissanApplication.SERVICE_ADAPTER_BASE_URL)
    val serviceLogResponse = E_2<DataWrapper<*>>()
    val serviceDetailsData = E_2<DataWrapper<*>>()
    val serviceLogData = E_2<ServiceLogsItem?>(NissanApplication.instance?.tempServiceLogDataItem)
    val errorEvent = E_2<Any?>()
    var hashedVehicleId: String? = null
    var detailVehicleId: String? = null
    val pageNumber = E_2<Int>(0)
    val pageSize = E_2<Int>(PAGE_SIZE)
    val totalCount = E_2<Int>(0)
    val totalServiceCost = E_2<Int>(0)
    val isDataLoaded = E_2<Boolean>(false)
    val canLoadMore = E_2<Boolean>(true)
    val noData = E_2<Boolean>(false)
    var dealerLatitude: Double? = null
    var dealerLongitude: Double? = null
    var dealerPhone: String? = null

    fun showLoading() = showProgress()

    companion object {
        const val PAGE_SIZE = 100
    }
}
