/*
 * Turns wrapped results of home screen requests into changes on HomeFragment and its viewModel.
 * The handlers for weather, booking status and campaign surveys each branch on the DataWrapper
 * status, record the outcome with the application's backend-result tracker, and pass any exception
 * to the hosting BaseActivity's session error handling. The test drive handler edits the shared
 * reminders list from the viewModel and hands the edited list back through k. The weather, booking
 * status and campaign handlers call requireActivity, so the fragment must be attached when they
 * run.
 */
package app.servicebooking.callbacks

import androidx.lifecycle.d
import androidx.lifecycle.k
import androidx.lifecycle.lifecycleScope
import com.elsanix.brilator.application.NissanApplication
import app.base.BaseActivity
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.campaign.model.EventData
import com.elsanix.brilator.dashboard.activity.OwnerDashboardActivity
import com.elsanix.brilator.dashboard.model.ReminderViewData
import com.elsanix.brilator.testdrive.model.TDOrderHistoryResponse
import com.elsanix.brilator.utils.AppUtils
import com.elsanix.brilator.utils.CommonConstants
import com.brilator.turkey.R
import app.dashboard.cards.HomeFragment
import app.dashboard.cards.CarListLambda
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Date

/**
 * Handles the results of the home screen API calls for [HomeFragment]: weather, test drive
 * reminders, service booking status, campaign survey list and the reminder update launch.
 */
class HomeResultHandlers(
    private val receiver: HomeFragment
) {

    // region Weather
    val weatherLambda = { result: DataWrapper<*>? ->
        receiver.viewModel?.hideProgress()
        when (result?.status) {
            // Success is tracked even when data is null; the UI is only refreshed when data is
            // present.
            DataWrapper.Status.SUCCESS -> {
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult("API_EnvironmentalCurrent", "Service Provider", "Success")
                // Both weather views and the name state are filled from the dashboard activity's
                // featureViewModel after updateWeatherData is called, so the host activity must be
                // an OwnerDashboardActivity.
                if (result?.data != null) {
                    (receiver.requireActivity() as OwnerDashboardActivity).featureViewModel
                        ?.updateWeatherData()
                    receiver.viewModel?.ownerState?.k("")
                    receiver.viewModel?.nameState?.k(
                        ((receiver.requireActivity() as OwnerDashboardActivity).featureViewModel
                            ?.temperatureText?.d() as String?).toString()
                    )
                    // The !! requires weatherImageUrl to yield a non-null String; a null here
                    // throws a NullPointerException before the second view is set.
                    receiver.binding.connectedCarTopView.weatherView
                        .setWeatherIcon(
                            ((receiver.requireActivity() as OwnerDashboardActivity).featureViewModel
                                ?.weatherImageUrl?.d() as String?)!!
                        )
                    receiver.binding.nonConnectedTopView.weatherView
                        .setWeatherIcon(
                            ((receiver.requireActivity() as OwnerDashboardActivity).featureViewModel
                                ?.weatherImageUrl?.d() as String?)!!
                        )
                }
            }

            // The session handler is called only when an exception exists, but the tracker is
            // always called, and it then receives a null error code if there is no exception.
            DataWrapper.Status.ERROR -> {
                result?.exception?.let {
                    (receiver.requireActivity() as BaseActivity).handleSessionError(it)
                }
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult(
                        "API_EnvironmentalCurrent", "Service Provider",
                        result?.exception?.errorCode
                    )
            }

            else -> {}
        }
    }
    // endregion

    fun updateTestDriveReminders(result: DataWrapper<*>?) {
        // Remove the previous test drive reminders (TD003 and TD001) before adding the current one.
        if (receiver.viewModel?.reminders?.d() != null) {
            // Only the first TD003 entry is removed; the loop stops right after removeAt, so
            // shifting indices never matter.
            val remList: MutableList<ReminderViewData> =
                receiver.viewModel?.reminders
                    ?.d() as MutableList<ReminderViewData>? ?: ArrayList<ReminderViewData>()
            for (i in remList.indices) {
                if (remList[i]?.deeplinkId == "TD003") {
                    remList.removeAt(i)
                    break
                }
            }
            receiver.viewModel?.reminders?.k(remList)
        }

        if (receiver.viewModel?.reminders?.d() != null) {
            // Again only the first TD001 match is removed. For example, [A, TD003, TD001] becomes
            // [A, TD001] after the first pass and [A] after this one.
            val remList: MutableList<ReminderViewData> =
                receiver.viewModel?.reminders
                    ?.d() as MutableList<ReminderViewData>? ?: ArrayList<ReminderViewData>()
            for (i in remList.indices) {
                if (remList[i]?.deeplinkId == "TD001") {
                    remList.removeAt(i)
                    break
                }
            }
            receiver.viewModel?.reminders?.k(remList)
        }

        // An upcoming-booking reminder needs a successful result whose TDOrderHistoryResponse has
        // a non-null bookingHistory. Every other case falls through to the generic test drive
        // prompt.
        if (result != null && result.status == DataWrapper.Status.SUCCESS && result.data != null && (result.data as TDOrderHistoryResponse?)?.bookingHistory != null) {
            val nextBooking = receiver.viewModel?.findUpcomingBooking(
                (result.data as TDOrderHistoryResponse?)?.bookingHistory!!
            )
            if (nextBooking != null) {
                val title: String = nextBooking.modelName ?: ""
                // The booking date and time are joined with a space, and the trim strips leading
                // and trailing characters up to the space character, so the string matches the
                // yyyy-MM-dd HH:mm pattern below.
                val dateTime = (nextBooking.bookingDate + " " + nextBooking.bookingTime).trim { it <= ' ' }
                val parsedDate: Date? = AppUtils.parseDate(dateTime, "yyyy-MM-dd HH:mm")
                // If formatDate returns null, the date part of the description is left empty.
                val formattedDate = AppUtils.formatDate("EEE dd MMMM, yyyy 'at' HH:mm", parsedDate) ?: ""
                val name = nextBooking.dealerInfo?.name ?: ""
                val code = nextBooking.dealerInfo?.branchId ?: ""
                // The dealer name is followed by the branch id in parentheses with no space, so
                // name "Central" and id "12" give "Central(12)".
                val description = name + "(" + code + ")"

                val remList: MutableList<ReminderViewData> =
                    receiver.viewModel?.reminders
                        ?.d() as MutableList<ReminderViewData>? ?: ArrayList<ReminderViewData>()
                remList.add(
                    ReminderViewData(
                        R.drawable.ic_dash_widget_td,
                        receiver.getString(R.string.test_drive_upcoming),
                        String.format(
                            receiver.getString(R.string.test_drive_upcoming_discription),
                            title, formattedDate, description
                        ),
                        "TD001",
                        CommonConstants.UPCOMING_TEST_DRIVE_WIDGET_PRIORITY
                    )
                )
                receiver.viewModel?.reminders?.k(remList)
                // Returning here keeps the fallback TD001 prompt below from being added next to
                // the upcoming-booking reminder.
                return
            }
        }

        // This is reached when the result is unsuccessful, has no booking history, or
        // findUpcomingBooking returns null. It adds a TD001 entry with
        // TRY_TEST_DRIVE_WIDGET_PRIORITY instead of the upcoming priority.
        val remList: MutableList<ReminderViewData> =
            receiver.viewModel?.reminders
                ?.d() as MutableList<ReminderViewData>? ?: ArrayList<ReminderViewData>()
        remList.add(
            ReminderViewData(
                R.drawable.ic_dash_widget_td,
                receiver.getString(R.string.buy_another_nissan),
                receiver.getString(R.string.book_test_drive_nissan_car),
                "TD001",
                CommonConstants.TRY_TEST_DRIVE_WIDGET_PRIORITY
            )
        )
        receiver.viewModel?.reminders?.k(remList)
    }

    fun handleServiceBookingStatus(result: DataWrapper<*>?) {
        // Progress is hidden before the result is checked, so it also goes away on a null result.
        // A result that is neither SUCCESS nor carrying an exception does nothing else.
        receiver.viewModel?.hideProgress()
        // A safety-banner removal stood here; HomeFragment has no safety banner (kind 25 is constructed nowhere).
        if (result != null) {
            if (result.status == DataWrapper.Status.SUCCESS) {
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult("API_ServiceBookingStatus", "DMS", "Success")
                // Any exception from onBookingDetailsLoaded is caught and printed, so a bad
                // payload does not crash the fragment. Success has already been tracked at that
                // point.
                try {
                    receiver.viewModel?.onBookingDetailsLoaded(
                        receiver.requireActivity(),
                        result
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (result.exception != null) {
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult(
                        "API_ServiceBookingStatus", "DMS",
                        result.exception?.errorCode
                    )
                (receiver.requireActivity() as BaseActivity).handleSessionError(result.exception)
            }
        }
    }

    fun launchReminderUpdate(reminders: MutableList<ReminderViewData?>?) {
        // The list is cast to a list of non-null elements and passed with the fragment to
        // CarListLambda, whose invokeSuspend is called directly on the calling thread.
        CarListLambda(reminders as List<ReminderViewData>?, receiver).invokeSuspend()
    }

    fun handleCampaignSurveyList(result: DataWrapper<*>?) {
        receiver.viewModel?.hideProgress()
        // The stored campaign data is read before the new result is saved. The check further down
        // therefore looks at what was stored earlier, not at the data just fetched.
        val data: EventData? =
            NissanApplication.instance?.preferences?.getCampaignData()
        if (result != null) {
            if (result.status == DataWrapper.Status.SUCCESS) {
                try {
                    // If the data is not an EventData, the cast throws and saving is skipped.
                    // Success is still tracked after the catch.
                    val campaign = result.data as EventData?
                    NissanApplication.instance?.preferences
                        ?.saveCampaignData(campaign)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult("API_CampaignSurveyList", "User", "Success")
            } else if (result.status == DataWrapper.Status.ERROR) {
                if (result.exception != null) {
                    (receiver.requireActivity() as BaseActivity).handleSessionError(result.exception)
                }
                NissanApplication.instance?.adobeTracker
                    ?.trackBackendResult(
                        "API_CampaignSurveyList", "User",
                        result.exception?.errorCode
                    )
            }
        }

        try {
            // A campaign or promotion is shown for DB001 only when the stored campaign list was
            // null or empty and no shop-at-home deeplink is pending. The selected car's VIN is
            // passed, or an empty string if there is none.
            if ((data?.getCampaignData() == null || (data.getCampaignData()?.size ?: 0) == 0)
                && !NissanApplication.isForShopAtHomeDeeplink
            ) {
                (receiver.requireActivity() as OwnerDashboardActivity)
                    .showCampaignOrPromotion(
                        "DB001",
                        NissanApplication.instance?.preferences
                            ?.getSelectedCar()?.vinNumber ?: ""
                    )
            }
            // The deeplink flag is cleared on every call, but only when nothing above threw,
            // because an exception jumps straight to the catch.
            NissanApplication.isForShopAtHomeDeeplink = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
