/*
 * Dispatches on the constructor's mode, so one class serves as several observers of the owner
 * signup screen. Text values (mode 0 and any unlisted mode) clear the activity's vinChecked flag.
 * Mode 1 shows or dismisses a progress dialog with the loading text. Mode 2 sets or removes the
 * warning icon on the notes field. Mode 7 marks the VIN as checked and tests part of it against
 * the vehicle's codes. Each branch that changes vinChecked does so before calling
 * updateSaveButtonState, so the button reads the new flag.
 */
package app.login.handlers

import android.text.TextUtils
import com.bumptech.glide.d_2
import com.elsanix.brilator.login.activity.OwnerSignupActivity
import com.brilator.turkey.R

class OwnerSignupObserver(
    private val mode: Int,
    private val activity: OwnerSignupActivity
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val s = value as String?
                activity.vinChecked = false
                activity.updateSaveButtonState()
            }
            1 -> { /* loading dialog */
                val flag = value as Boolean?
                if (flag != null && flag) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val activity1 = activity
                    val text = activity1.getText(R.string.loading)
                    d_2.showProgressDialog(supportFragmentManager, text)
                } else {
                    d_2.dismissProgressDialog(activity.supportFragmentManager)
                }
            }
            2 -> { /* VIN warning icon */
                // This cast is to a non-null Boolean, so the value must not be null here.
                val showWarning = value as Boolean
                if (showWarning) {
                    activity.binding.notesField.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_vin_warning, 0, 0, 0
                    )
                } else {
                    // Zeros in all four positions remove the relative drawables, which clears the
                    // icon.
                    activity.binding.notesField.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
            // vinChecked is set and the error flag reset before the test, so a VIN that fails any
            // precondition ends up checked with no error.
            7 -> { /* VIN check against the valid codes */
                val s = value as String?
                activity.vinChecked = true
                activity.viewModel.vinError.k(false)
                // The test runs only when the text read from cancelEnabled is exactly 17
                // characters and the vehicle has at least one code; any other length skips it.
                val trim = activity.viewModel.cancelEnabled.d() as String?
                if (!TextUtils.isEmpty(trim) && trim != null && trim.length == 17 && activity.viewModel
                        .vehicle != null && activity.viewModel.vehicle?.vinNumbers != null && (activity.viewModel.vehicle?.vinNumbers?.size ?: 0) > 0
                ) {
                    // characters 5-6 of the VIN have to be one of the valid codes
                    val substring = trim.substring(4, 6)
                    // Example: for a 17-character VIN whose fifth and sixth characters are not in
                    // vinNumbers, true is passed to vinError; otherwise the false from the reset
                    // above stands.
                    if (!activity.viewModel.vehicle?.vinNumbers?.contains(substring)!!) {
                        activity.viewModel.vinError.k(true)
                    }
                }
                activity.updateSaveButtonState()
            }
            else -> {
                val s2 = value as String?
                activity.vinChecked = false
                activity.updateSaveButtonState()
            }
        }
    }
}
