/*
 * Routes one callback value into the manual-list screen, and kind decides how that value is read.
 * A Boolean toggles a progress dialog, a DataWrapper of fetched alerts is saved and triggers a
 * reload, and indicator lists either fill one of three adapters or go to distributeIndicators. The
 * handler keeps no state of its own, so everything it changes lives on the activity and its view
 * model. Each branch casts value without a check, so a value of the wrong type for its kind throws
 * ClassCastException.
 */
package app.mil

import app.util.date.DateUtils2
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.mil.activity.MILManualListActivity
import com.elsanix.brilator.mil.model.MalfunctionIndicator
import com.elsanix.brilator.mil.model.MalfunctionIndicatorAlerts
import com.brilator.turkey.R
import java.util.Date

/**
 * Class for handling responses related to malfunction indicators.
 *
 * This constructor creates a new instance of MilResponseHandler with the specified activity and kind.
 *
 * @property activity the instance of MILManualListActivity.
 * @property kind the kind of response handling.
 */
class MilResponseHandler(private val activity: MILManualListActivity, private val kind: Int) : (Any?) -> Unit {

    /**
     * Handles the response based on the specified kind and value.
     *
     * This method processes different types of responses and updates the UI accordingly.
     *
     * @param value the response value to be handled.
     */
    override fun invoke(value: Any?) {
        // kind is fixed at construction, so one instance serves one observed source for its whole
        // life.
        when (kind) {
            3 -> {
                if (value as Boolean) {
                    // Kind 3 needs a non-null Boolean. True shows the loading dialog and false
                    // dismisses it.
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            0 -> {
                value as DataWrapper<*>
                // Progress is hidden before the status check, so it ends whatever the status turns
                // out to be.
                activity.viewModel.hideProgress()

                if (value.status === DataWrapper.Status.SUCCESS) {
                    // A SUCCESS whose indicator list is null or empty gets the error dialog and is
                    // not saved.
                    if (value.data != null && (value.data as MalfunctionIndicatorAlerts?)?.indicators != null && !(value.data as MalfunctionIndicatorAlerts).indicators.isNullOrEmpty()) {
                        NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MILIndicators", "UIO", "Success")
                        NissanApplication.getInstance()?.preferences?.saveMalfunctionAlerts(value.data as MalfunctionIndicatorAlerts)

                        // Today's date, truncated to the start of the day, is stored in
                        // milliseconds under the key passed below.
                        val time = DateUtils2.truncateToDay(Date()).time
                        NissanApplication.getInstance()!!.preferences?.saveAppOpenLong(time, "cmw_appLastOpeningDate")

                        // loadModelAlerts runs only after the alerts are saved to preferences.
                        activity.loadModelAlerts()
                    } else {
                        activity.showErrorDialog()
                    }
                } else if (value.status === DataWrapper.Status.ERROR) {
                    // If exception is null, a null error code is passed on to the tracker.
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult("API_MILIndicators", "UIO", value.exception?.errorCode)
                    activity.showErrorDialog()
                }
            }
            // Kinds 1 and 2 both forward the list unchanged.
            1 -> activity.distributeIndicators(value as List<MalfunctionIndicator>)
            2 -> activity.distributeIndicators(value as List<MalfunctionIndicator>)
            4 -> {
                // Kinds 4 and 5 and the default differ only in flag and adapter: 4 uses ready and
                // primary, 5 uses visible and secondary, and any other kind uses enabled and
                // tertiary.
                val list = value as List<MalfunctionIndicator>?
                if (list != null && list.isNotEmpty()) {
                    activity.viewModel.ready.value = true
                    // If the adapter is null, the list is dropped, but the flags below are still
                    // set.
                    activity.primaryAdapter?.apply {
                        mils = list
                        notifyDataSetChanged()
                    }
                    // A non-empty list means something is shown, so result is cleared.
                    activity.viewModel.result.value = false
                } else {
                    activity.viewModel.ready.value = false
                    // For a null or empty list, result takes the value of areListsEmpty instead of
                    // being set to true directly.
                    activity.viewModel.result.value = activity.areListsEmpty()
                }
            }
            5 -> {
                val list = value as List<MalfunctionIndicator>?
                if (list != null && list.isNotEmpty()) {
                    activity.viewModel.visible.value = true
                    activity.secondaryAdapter?.apply {
                        mils = list
                        notifyDataSetChanged()
                    }
                    activity.viewModel.result.value = false
                } else {
                    activity.viewModel.visible.value = false
                    activity.viewModel.result.value = activity.areListsEmpty()
                }
            }
            else -> {
                val list = value as List<MalfunctionIndicator>?
                if (list != null && list.isNotEmpty()) {
                    activity.viewModel.enabled.value = true
                    activity.tertiaryAdapter?.apply {
                        mils = list
                        notifyDataSetChanged()
                    }
                    activity.viewModel.result.value = false
                } else {
                    activity.viewModel.enabled.value = false
                    activity.viewModel.result.value = activity.areListsEmpty()
                }
            }
        }
    }
}
