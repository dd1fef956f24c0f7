package app.fragments.content

import android.text.TextUtils
import androidx.lifecycle.E_2
import app.config.CarImageConfigHolder
import app.data.repository.UserDataRepository
import app.ui.state.SurveyViewModel as BaseViewModel
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.campaign.model.CampaignDatum
import com.elsanix.brilator.campaign.model.SurveyDatumUpdated
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Popup state comes from the repository's eventsResult, replacing the fresh instance made in the
 * field initializer.
 */
class SurveyViewModel : BaseViewModel() {

    val helper: UserDataRepository =
        UserDataRepository(4)

    var popupState: E_2<*> =
        E_2<Any?>()

    val loading = E_2<Any?>()
    val error = E_2<Any?>()
    val surveys = E_2<CampaignDatum?>()

    val popupVisible = E_2<Any?>()

    private val result = E_2<Any?>()

    private val message = E_2<Any?>()

    var campaign: CampaignDatum? = null

    init {
        popupState = helper.eventsResult
    }

    companion object {

        /**
         * Determines whether the survey should be shown based on its startDate, endDate,
         * and whether it's been taken or skipped recently.
         */
        fun shouldShowSurvey(updated: SurveyDatumUpdated): Boolean? {
            val carImageConfig = CarImageConfigHolder.carImageConfig

            // Parse startDate and endDate from string to Date object
            val startDate = AppUtils.parseDate(updated.startDate, "yyyy-MM-dd")
            val endDate = AppUtils.parseDate(updated.endDate, "yyyy-MM-dd")

            // Check if startDate and endDate are valid
            if (startDate == null || endDate == null) return false

            // Check if survey is within valid date range
            if (!AppUtils.isDateInRange(updated.startDate, updated.endDate)) {
                return false
            }

            // Ensure surveyType is not empty
            if (TextUtils.isEmpty(updated.surveyType.toString())) {
                return false
            }

            val surveyId = updated.id.toString()

            // Retrieve last opened timestamp
            val lastOpenedMap = NissanApplication.instance?.preferences?.getSurveyPopupLastOpened()
            // A survey never opened has no entry here, so it is shown straight away.
            val lastOpenedTime = lastOpenedMap?.get(surveyId) ?: return true

            // Retrieve last response type
            val responseMap = NissanApplication.instance?.preferences?.getSurveyPopupState()
            // No stored response means the user never answered, so the survey is shown again.
            val lastResponseType = responseMap?.get(surveyId) ?: return true

            // If lastOpenedTime is 0, treat as if not shown before
            if (lastOpenedTime <= 0) return true

            // Apply timeout logic based on response type
            return when (lastResponseType) {
                CommonConstants.SURVEY_POPUP_STATE.COMPLETED,
                CommonConstants.SURVEY_POPUP_STATE.NO_THANKS -> {
                    isIntervalElapsed(lastOpenedTime, updated.surveyTakenInterval)
                }

                CommonConstants.SURVEY_POPUP_STATE.WITHDRAW -> {
                    isIntervalElapsed(lastOpenedTime, updated.withdrawInterval)
                }
            }
        }

        /**
         * Hours are truncated, so opened 23h59m ago with interval 24 gives 23 >= 24, false; 30h
         * ago gives true. A null open time counts from epoch zero, and a null interval counts as
         * 0, both usually true.
         */
        fun isIntervalElapsed(lastOpenedTime: Long?, intervalHours: Int?): Boolean? {
            val timeElapsedMillis = Date().time - (lastOpenedTime ?: 0L)
            val timeElapsedHours = TimeUnit.MILLISECONDS.toHours(timeElapsedMillis)
            return timeElapsedHours >= (intervalHours ?: 0)
        }

        // Function to record timestamp for a banner
        fun recordTimestamp(id: String) {
            try {
                val timestamp = Date().time
                val bannerDate: MutableMap<String?, Long?> =
                    NissanApplication.instance?.preferences?.getBannerDate() as MutableMap<String?, Long?>? ?: HashMap()
                bannerDate[id] = timestamp

                // Save updated timestamps map to preferences
                NissanApplication.instance?.preferences?.let { prefs ->
                    try {
                        // The whole map is serialized again, so timestamps for every id are saved
                        // together under one key.
                        prefs.saveNonClearableString("cmw_bannerDate", prefs.toJsonString(bannerDate))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
