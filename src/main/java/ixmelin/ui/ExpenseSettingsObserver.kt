/*
 * Groups the settings screen's observer callbacks in one function type, with index fixing the
 * branch. Branch 0 hands the chosen car's hashedVehicleId to errorState, and branch 1 reads
 * errorState's value as the id for fetchSettings, showing progress. The fetch result fills the
 * fuel budget, other budget and notification flag, or sets both budgets to 10000 on error. Other
 * branches handle the save result, toolbar action visibility, the two budget seek bars with their
 * labels, and the loading dialog.
 */
package ixmelin.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.d_2
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.base.model.loginResponse.CustomerVinDetails
import com.elsanix.brilator.ixmelin.activity.ExpenseSettingsActivity
import com.elsanix.brilator.ixmelin.model.ExpenseSettingsResponse
import com.brilator.turkey.R
import androidx.lifecycle.k

/**
 * Observer callbacks of [ExpenseSettingsActivity]; [index] selects which one runs.
 */
class ExpenseSettingsObserver(
    val activity: ExpenseSettingsActivity,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (index) {
            // ── selected vehicle position → hashed vehicle id ──
            0 -> {
                // The cast is unchecked: the live data is assumed to hold CustomerVinDetails
                // items.
                val notificationData = activity.viewModel?.notificationsLiveData?.value as List<CustomerVinDetails>?
                val dataPosition = any as Int
                // A negative position or an empty list skips the update; for example, position -1
                // with three cars does nothing.
                if (notificationData != null && dataPosition >= 0 && notificationData.isNotEmpty()) {
                    activity.viewModel?.errorState?.k(notificationData[dataPosition].hashedVehicleId)
                }
            }

            // ── hashed vehicle id → load the settings ──
            1 -> {
                // Without a view model, nothing is fetched and no progress is shown.
                val viewModel = activity.viewModel ?: return
                // Branches 2 and 3 hide this progress when a result wrapper arrives.
                viewModel.showProgress()
                val errorText = viewModel.errorState.value as String?
                viewModel.settingsRepository.fetchSettings(errorText)
            }

            // ── API_VehicleSettingsAdd ──
            2 -> {
                // A null wrapper returns before progress is hidden.
                val wrapper = any as DataWrapper<*>? ?: return
                activity.viewModel?.hideProgress()
                // Any status other than SUCCESS or ERROR only hides progress.
                if (wrapper.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_VehicleSettingsAdd", "UIO", "Success"
                    )
                    // Returns RESULT_OK with an empty intent to the caller, then closes the
                    // screen.
                    activity.setResult(Activity.RESULT_OK, Intent())
                    activity.finish()
                } else if (wrapper.status == DataWrapper.Status.ERROR) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_VehicleSettingsAdd", "UIO", wrapper.exception?.errorCode
                    )
                    activity.buildErrorPopup(wrapper.exception)
                }
            }

            // ── API_VehicleSettingsFetch (fetch settings) ──
            3 -> {
                val wrapper = any as DataWrapper<*>?
                activity.viewModel?.hideProgress()
                if (wrapper?.status == DataWrapper.Status.SUCCESS) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_VehicleSettingsFetch", "UIO", "Success"
                    )
                    // A null data payload passes null to all three holders.
                    val response = wrapper.data as ExpenseSettingsResponse?
                    activity.viewModel?.monthlyFuelBudget?.k(response?.fuelMonthlyBudget)
                    activity.viewModel?.monthlyOtherBudget?.k(response?.otherExpenseMonthlyBudget)
                    activity.viewModel?.notificationsEnabled?.k(response?.isNotificationsEnabled)
                } else if (wrapper?.status == DataWrapper.Status.ERROR) {
                    NissanApplication.getInstance()?.adobeTracker?.trackBackendResult(
                        "API_VehicleSettingsFetch", "UIO", wrapper.exception?.errorCode
                    )
                    // On a fetch error, both budgets fall back to 10000 before the error popup
                    // appears.
                    activity.viewModel?.monthlyFuelBudget?.k(10000)
                    activity.viewModel?.monthlyOtherBudget?.k(10000)
                    activity.buildErrorPopup(wrapper.exception)
                }
            }

            // ── flag → toolbar text visibility ──
            4 -> {
                val enabled = any as Boolean
                activity.binding.toolbar.toolbarAction.visibility =
                    if (enabled) View.VISIBLE else View.GONE
            }

            // ── budget value → seekBar2 position and its label ──
            5 -> {
                val binding = activity.binding
                // Integer division maps budgets to seek bar steps of 1000, starting at 1000: 25000
                // gives 25 - 1 = 24, and 25500 also gives 24.
                val progress = (any as Int / 1000) - 1
                binding.pinCodeSeekBar.progress = progress
                // The label rounds toward zero, so 25500 shows as 25k; with no view model the text
                // is set to null.
                val budgetStr = if (activity.viewModel != null) {
                    "${(any / 1000.0).toInt()}k"
                } else null
                binding.contactText.text = budgetStr
                // Places the label over the thumb: with width 500 and max 50 each step is 10 px,
                // so progress 24 gives 240 minus thumbOffset.
                val xPosition = (binding.pinCodeSeekBar.width.toFloat() / binding.pinCodeSeekBar.max) *
                        progress - binding.pinCodeSeekBar.thumbOffset
                binding.contactText.x = xPosition
            }

            // ── budget value → seekBar1 position and its label ──
            6 -> {
                val binding = activity.binding
                // Same mapping as branch 5 for the other seek bar: 10000 gives progress 9 and
                // label 10k.
                val progress = (any as Int / 1000) - 1
                binding.distanceSeekBar.progress = progress
                val budgetStr = if (activity.viewModel != null) {
                    "${(any / 1000.0).toInt()}k"
                } else null
                binding.distanceInputTextView.text = budgetStr
                // Width is read at call time, so before layout it is 0 and the label sits at minus
                // thumbOffset.
                val xPosition = (binding.distanceSeekBar.width.toFloat() / binding.distanceSeekBar.max) *
                        progress - binding.distanceSeekBar.thumbOffset
                binding.distanceInputTextView.x = xPosition
            }

            // ── isLoading → show/hide loading dialog ──
            else -> {
                // A null value counts as not loading and dismisses the dialog.
                val isLoading = any as Boolean?
                if (isLoading == true) {
                    d_2.showProgressDialog(activity.supportFragmentManager, activity.getText(R.string.loading))
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
        }
    }
}
