package app.rsa.viewmodel

import android.content.Context
import android.content.res.TypedArray
import android.location.Location
import androidx.lifecycle.E_2
import app.data.repository.CarDetailsRepository
import app.network.callback.DataCallback
import app.ui.state.SurveyViewModel
import com.brilator.turkey.R
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.rsa.model.CaseDetail
import com.elsanix.brilator.rsa.model.Enquiry
import com.elsanix.brilator.utils.AppUtils
import com.tortavex.acvgooglemapskit.model.MarkerModel
import retrofit2.Call
import java.util.Date
import app.network.callback.RsaCaseViewModel as RsaCaseClient

/**
 * Roadside-assistance screen state, shared by the activity and its case creation and case status fragments.
 * Membership, case list, case status and cancel results arrive from [rsaCaseApi]; vehicle details from
 * [carDetailsRepository]; a new case goes out through [apiClient].
 */
class RsaCaseViewModel : SurveyViewModel() {

    val rsaCaseApi = RsaCaseClient()
    val apiClient = RsaCaseClient()
    val carDetailsRepository = CarDetailsRepository()

    /** Membership (policy) result, case history, status of the open case, cancel result. */
    val caseResponse: E_2<Any?> = rsaCaseApi.resultLiveData
    val caseError: E_2<Any?> = rsaCaseApi.messageLiveData
    val caseStatus: E_2<Any?> = rsaCaseApi.errorLiveData
    val loadingState: E_2<Any?> = rsaCaseApi.progressLiveData
    val progressState: E_2<Any?> = carDetailsRepository.carDetailsResult
    val failureState = E_2<Any?>()
    var pendingCaseCall: Call<*>? = null

    val hashedVehicleId = E_2<String?>()
    val vinNumber = E_2<String?>()
    val vehicleDetails = E_2<CustomerVinDetails?>()
    val vehicleTitle = E_2<String>()
    val displayModelName = E_2<String>()
    val carImage = E_2<String?>()
    val hasMultipleCars = E_2<Boolean>()
    val isVehicleSelected = E_2<Boolean>()
    val helpPhone = E_2<String>()
    val membershipId = E_2<String?>()

    /** The case being created. */
    val caseId = E_2<String?>()
    val caseIndex = E_2<Int>()
    val issueDescription = E_2<String?>()
    val selectedEnquiry = E_2<Enquiry?>()
    val enquiries = E_2<List<Enquiry>>()
    val enquiryListLiveData = E_2<List<Enquiry>>()
    val showEnquiries = E_2<Boolean>()
    val showAllLiveData = E_2<Boolean>()
    val subjectIdLiveData = E_2<Int?>()
    var rsaTypes: TypedArray? = null
    val location = E_2<Location?>()
    val address = E_2<Any?>()
    val refreshLiveData = E_2<Any?>()
    val landmarkLiveData = E_2<String?>()
    val breakdownTypeLiveData = E_2<Int?>()
    val cloudIdLiveData = E_2<String?>()
    val notes = E_2<String?>()
    val contactName = E_2<String?>()
    val contactNumber = E_2<String?>()
    val termsAccepted = E_2<Boolean>()
    val userMessage = E_2<String?>()
    val messageLiveData = E_2<String?>()
    val rsaDetails = E_2<Any?>()
    val caseCreatedDate = E_2<String?>()
    val isWaypointsSet = E_2<Boolean>()
    val valIsButtonShow = E_2<Boolean>()

    /** Vehicle details read for the case. */
    val plateNumberLiveData = E_2<String?>()
    val modelNameLiveData = E_2<String?>()
    val purchaseDateLiveData = E_2<String?>()
    val warrantyTypeLiveData = E_2<String?>()
    val warrantyStatusLiveData = E_2<Int>()
    val warrantyStartDateLiveData = E_2<String?>()
    val warrantyEndDateLiveData = E_2<String?>()
    val dealerNameLiveData = E_2<String>()
    val dealerLocationLiveData = E_2<Location>()
    val dealerAddressLiveData = E_2<String>()

    /** The open case and the texts of the status screen. */
    val caseDetail = E_2<CaseDetail?>()
    val statusId = E_2<Int>()
    val statusLabel = E_2<String?>()
    val statusFlag = E_2<Boolean>()
    val currentStatus = E_2<String>()
    val statusTitle = E_2<String?>()
    val statusSubtitle = E_2<String?>()
    val carText = E_2<String?>()
    val complaintText = E_2<String?>()
    val locationText = E_2<String?>()
    val enquiryText = E_2<String?>()
    val detailsExpanded = E_2<Boolean>()
    val expanded = E_2<Boolean>()
    var selectedMarker: MarkerModel? = null

    /** A selected vehicle starts the membership check that the case flow hangs on. */
    fun setVehicleSelected(selected: Boolean) {
        isVehicleSelected.k(selected)
        val vehicleId = hashedVehicleId.d()
        if (selected && vehicleId != null) {
            showProgress()
            rsaCaseApi.retrofit?.create(APIInterface::class.java)?.fetchRSAPolicy("nct", vehicleId)
                ?.enqueue(DataCallback(rsaCaseApi, 0) as retrofit2.Callback<com.elsanix.brilator.rsa.model.RSAPolicyResponse>)
        }
    }

    /** Loads the status of the open case; with [showLoading] the progress shows meanwhile. */
    fun setLoading(showLoading: Boolean) {
        if (showLoading) showProgress()
        rsaCaseApi.fetchRsaCase(hashedVehicleId.d())
    }

    /** The submit button shows once an issue and a breakdown location are chosen. */
    fun validateRSACase() {
        valIsButtonShow.k(subjectIdLiveData.d() != null && location.d() != null)
    }

    /** Fills the status screen's texts from the open case. */
    fun loadStatusText(context: Context) {
        val detail = caseDetail.d() ?: return
        val id = detail.statusId ?: 0
        val labels = context.resources.getStringArray(R.array.rsa_status_list)
        statusId.k(id)
        statusLabel.k(detail.createdAt)
        statusFlag.k(id in 1..5)
        statusTitle.k(labels.getOrNull(id - 1) ?: detail.status)
        statusSubtitle.k(detail.lastUpdateAt)
        carText.k(vehicleTitle.d())
        complaintText.k(detail.voc)
        locationText.k(detail.bdAddress)
        enquiryText.k(enquiries.d()?.firstOrNull { it.enquiryId == detail.subjectId }?.query)
    }

    companion object {
        /** True for a "yyyy-MM-dd" date that is today or later. */
        @JvmStatic
        fun isValidDate(date: String?): Boolean {
            val end = AppUtils.parseDate(date, "yyyy-MM-dd") ?: return false
            val today = AppUtils.parseDate(AppUtils.formatDate("yyyy-MM-dd", Date()).toString(), "yyyy-MM-dd")
            return today != null && !end.before(today)
        }
    }
}
