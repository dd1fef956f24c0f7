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

    @JvmField val rsaCaseApi = RsaCaseClient()
    @JvmField val apiClient = RsaCaseClient()
    @JvmField val carDetailsRepository = CarDetailsRepository()

    /** Membership (policy) result, case history, status of the open case, cancel result. */
    @JvmField val caseResponse: E_2<Any?> = rsaCaseApi.resultLiveData
    @JvmField val caseError: E_2<Any?> = rsaCaseApi.messageLiveData
    @JvmField val caseStatus: E_2<Any?> = rsaCaseApi.errorLiveData
    @JvmField val loadingState: E_2<Any?> = rsaCaseApi.progressLiveData
    @JvmField val progressState: E_2<Any?> = carDetailsRepository.carDetailsResult
    @JvmField val failureState = E_2<Any?>()
    @JvmField var pendingCaseCall: Call<*>? = null

    @JvmField val hashedVehicleId = E_2<String?>()
    @JvmField val vinNumber = E_2<String?>()
    @JvmField val vehicleDetails = E_2<CustomerVinDetails?>()
    @JvmField val vehicleTitle = E_2<String>()
    @JvmField val displayModelName = E_2<String>()
    @JvmField val carImage = E_2<String?>()
    @JvmField val hasMultipleCars = E_2<Boolean>()
    @JvmField val isVehicleSelected = E_2<Boolean>()
    @JvmField val helpPhone = E_2<String>()
    @JvmField val membershipId = E_2<String?>()

    /** The case being created. */
    @JvmField val caseId = E_2<String?>()
    @JvmField val caseIndex = E_2<Int>()
    @JvmField val issueDescription = E_2<String?>()
    @JvmField val selectedEnquiry = E_2<Enquiry?>()
    @JvmField val enquiries = E_2<List<Enquiry>>()
    @JvmField val enquiryListLiveData = E_2<List<Enquiry>>()
    @JvmField val showEnquiries = E_2<Boolean>()
    @JvmField val showAllLiveData = E_2<Boolean>()
    @JvmField val subjectIdLiveData = E_2<Int?>()
    @JvmField var rsaTypes: TypedArray? = null
    @JvmField val location = E_2<Location?>()
    @JvmField val address = E_2<Any?>()
    @JvmField val refreshLiveData = E_2<Any?>()
    @JvmField val landmarkLiveData = E_2<String?>()
    @JvmField val breakdownTypeLiveData = E_2<Int?>()
    @JvmField val cloudIdLiveData = E_2<String?>()
    @JvmField val notes = E_2<String?>()
    @JvmField val contactName = E_2<String?>()
    @JvmField val contactNumber = E_2<String?>()
    @JvmField val termsAccepted = E_2<Boolean>()
    @JvmField val userMessage = E_2<String?>()
    @JvmField val messageLiveData = E_2<String?>()
    @JvmField val rsaDetails = E_2<Any?>()
    @JvmField val caseCreatedDate = E_2<String?>()
    @JvmField val isWaypointsSet = E_2<Boolean>()
    @JvmField val valIsButtonShow = E_2<Boolean>()

    /** Vehicle details read for the case. */
    @JvmField val plateNumberLiveData = E_2<String?>()
    @JvmField val modelNameLiveData = E_2<String?>()
    @JvmField val purchaseDateLiveData = E_2<String?>()
    @JvmField val warrantyTypeLiveData = E_2<String?>()
    @JvmField val warrantyStatusLiveData = E_2<Int>()
    @JvmField val warrantyStartDateLiveData = E_2<String?>()
    @JvmField val warrantyEndDateLiveData = E_2<String?>()
    @JvmField val dealerNameLiveData = E_2<String>()
    @JvmField val dealerLocationLiveData = E_2<Location>()
    @JvmField val dealerAddressLiveData = E_2<String>()

    /** The open case and the texts of the status screen. */
    @JvmField val caseDetail = E_2<CaseDetail?>()
    @JvmField val statusId = E_2<Int>()
    @JvmField val statusLabel = E_2<String?>()
    @JvmField val statusFlag = E_2<Boolean>()
    @JvmField val currentStatus = E_2<String>()
    @JvmField val statusTitle = E_2<String?>()
    @JvmField val statusSubtitle = E_2<String?>()
    @JvmField val carText = E_2<String?>()
    @JvmField val complaintText = E_2<String?>()
    @JvmField val locationText = E_2<String?>()
    @JvmField val enquiryText = E_2<String?>()
    @JvmField val detailsExpanded = E_2<Boolean>()
    @JvmField val expanded = detailsExpanded

    init {
        // the case steps start collapsed; viewExpandCollapse toggles them
        detailsExpanded.k(false)
    }
    @JvmField var selectedMarker: MarkerModel? = null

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
        caseId.k(detail.caseId)
        statusLabel.k(detail.createdAt)
        statusFlag.k(id in 1..5)
        // set after the label and flag, which its observer reads
        statusId.k(id)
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
