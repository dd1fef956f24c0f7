package app.survey

import androidx.lifecycle.D_2
import androidx.lifecycle.E_2
import app.pincode.LiveDataCallback
import app.retrofit.ApiClient
import com.elsanix.brilator.api.APIInterface
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.campaign.model.SurveyDatumUpdated
import com.elsanix.brilator.survey.model.FragmentSurveyResult
import com.elsanix.brilator.survey.model.SurveySubmitRequest
import app.ui.state.SurveyViewModel as BaseViewModel

/**
 * Shared by a survey screen and its question fragments: the surveys, the one being answered,
 * one result per question position, the question-screen labels and the submission (loading
 * through the inherited surveyResult, the outcome in surveyStatus).
 */
class SurveyViewModel : BaseViewModel() {
    val apiClient = ApiClient(NissanApplication.USER_ADAPTER_BASE_URL)
    val surveyType = E_2<String?>()
    val userAction = E_2<String?>()
    val surveyId = E_2<String?>()
    var thanksTitle = ""
    var actionMessage = ""
    val surveyData = E_2<List<SurveyDatumUpdated>?>()
    var selectedSurvey: SurveyDatumUpdated? = null
    val fragmentType = E_2<Int?>()
    val currentIndex = E_2<Int?>()
    val surveyResults = ArrayList<FragmentSurveyResult>()
    val isQuestionMandatory = E_2<Boolean?>()
    val hasAnswerOptions = E_2<Boolean?>()
    val isBackNavigating = E_2<Boolean?>()
    @JvmField val questionTitle = E_2<String?>()
    @JvmField val nextButtonText = E_2<String?>()
    @JvmField val progressText = D_2<String?>()
    @JvmField val questionCount = D_2<String?>()
    @JvmField val isNextEnabled = D_2<Boolean?>().apply { l(isQuestionMandatory) { onSurveyResultsChanged() } }
    val submitRequest = SurveySubmitRequest()
    val surveyStatus = E_2<DataWrapper<*>>()

    /** Next is open on an optional question, or once the current question's result holds an answer. */
    fun onSurveyResultsChanged() {
        val result = currentIndex.value?.let { surveyResults.getOrNull(it) }
        isNextEnabled.value = isQuestionMandatory.value != true || result != null &&
            (result.options.orEmpty().any { it.isNotEmpty() } || result.selectedPosList.isNotEmpty() || result.formQuestion.isNotEmpty())
    }

    fun submitSurvey(request: SurveySubmitRequest) {
        request.userAction = userAction.value
        apiClient.retrofit?.create(APIInterface::class.java)?.saveSurveyDocument(request)
            ?.enqueue(LiveDataCallback(surveyStatus))
    }
}
