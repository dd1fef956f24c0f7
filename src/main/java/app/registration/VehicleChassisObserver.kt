/*
 * Receives values through invoke for VehicleChassisActivity, with mode choosing how each value is
 * read: a Boolean button state, a chassis and engine verification result, an onboarding-continue
 * result, or a loading flag. For a verification result it walks every input row, re-attaches text
 * watchers, compares the typed chassis and engine numbers with the server's verified vehicles, and
 * styles each row as matched or unmatched. The number of matched rows then decides between
 * continuing login, a partial-match dialog, or the validation error dialog. Each branch casts the
 * value to the type its mode expects.
 */
package app.registration

import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.d_2
import com.google.android.material.textfield.TextInputLayout
import com.elsanix.brilator.application.NissanApplication
import com.elsanix.brilator.base.model.DataWrapper
import com.elsanix.brilator.login.activity.AccessCodeActivity
import com.elsanix.brilator.registration.activity.VehicleChassisActivity
import com.elsanix.brilator.registration.model.OnboardVerifyResponse
import com.brilator.turkey.R

import app.dialog.AlertButtonData
import app.dialog.ConfirmationDialog2
import app.dialog.DialogConfig
import androidx.core.content.ContextCompat

import java.util.ArrayList

/**
 * Mode is fixed per instance: 0, 1 and 2 select the branches below, and any other value makes this
 * instance the loading observer.
 */
class VehicleChassisObserver(
    val activity: VehicleChassisActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        val host = activity

        when (mode) {
            0 -> {
                val buttonEnabled = param as Boolean
                if (buttonEnabled) {
                    host.binding.secondaryButton.alpha = 1f
                } else {
                    host.binding.secondaryButton.alpha = 0.5f
                }
            }

            1 -> {
                val wrapper = param as DataWrapper<OnboardVerifyResponse?>?
                var validCount = 0

                // State is reset before the result is inspected, so the reset happens for success,
                // failure and null alike.
                host.viewModel.resetState()
                // A null wrapper or any non-success status skips all row work and goes to the
                // validation error dialog in the final else.
                if (wrapper != null && wrapper.status == DataWrapper.Status.SUCCESS) {
                    val response = wrapper.data
                    val serverList = response?.vehicleDetail

                    // With a null or empty list no row is checked, so validCount stays 0 and the
                    // outcome depends only on vehicles.size below.
                    if (serverList != null && serverList.isNotEmpty()) {
                        // Each child of buttonContainer is a row whose first child holds the
                        // chassis and engine fields. The casts fail if a row has a different
                        // shape.
                        val n = host.binding.buttonContainer.childCount
                        for (i in 0 until n) {
                            val group = host.binding.buttonContainer.getChildAt(i) as ConstraintLayout
                            val constraintLayout =
                                group.getChildAt(0) as ConstraintLayout
                            val chassisInput =
                                constraintLayout.findViewById<AppCompatEditText>(R.id.chassisNumberEditText)
                            val engineInput =
                                constraintLayout.findViewById<AppCompatEditText>(R.id.engineNumberEditText)
                            val chassisLay =
                                constraintLayout.findViewById<TextInputLayout>(R.id.chassisInputLay)
                            val engineLay =
                                constraintLayout.findViewById<TextInputLayout>(R.id.engineInputLay)

                            (chassisInput.getTag(R.id.chassisNumberEditText) as? RoundedBackgroundTextWatcher)
                                ?.let { chassisInput.removeTextChangedListener(it) }
                            (engineInput.getTag(R.id.engineNumberEditText) as? RoundedBackgroundTextWatcher)
                                ?.let { engineInput.removeTextChangedListener(it) }
                            // The watchers stored in the tags by an earlier run were removed just
                            // above, so repeated results leave one watcher of each kind per field
                            // instead of stacking them.
                            val chassisWatcher = RoundedBackgroundTextWatcher(
                                constraintLayout,
                                host,
                                0
                            )
                            val engineWatcher = RoundedBackgroundTextWatcher(
                                constraintLayout,
                                host,
                                1
                            )
                            chassisInput.addTextChangedListener(chassisWatcher)
                            engineInput.addTextChangedListener(engineWatcher)
                            // Stored under each field's own view id as the tag key so the next run
                            // can find and remove exactly this watcher.
                            chassisInput.setTag(R.id.chassisNumberEditText, chassisWatcher)
                            engineInput.setTag(R.id.engineNumberEditText, engineWatcher)

                            // Trimming characters up to ' ' removes spaces and control characters
                            // at both ends, so " abc1 " is compared as abc1.
                            val inputChassis =
                                chassisInput.text.toString().trim { it <= ' ' }
                            val inputEngine =
                                engineInput.text.toString().trim { it <= ' ' }
                            var isMatched = false

                            //  Compare input and server values (case-insensitive)
                            for (server in serverList) {
                                if (server != null) {
                                    val serverChassis = server.chassisNo.toString()
                                    val serverEngine = server.engineNo.toString()
                                    val isVerified = server.isVerified

                                    // A row matches only when a single server entry has non-empty
                                    // chassis and engine values equal to the trimmed inputs,
                                    // ignoring case, and is verified. For example, input abc123
                                    // and e9 matches server ABC123 and E9 only when that entry's
                                    // isVerified is true.
                                    if (!TextUtils.isEmpty(serverChassis) &&
                                        !TextUtils.isEmpty(serverEngine) &&
                                        !TextUtils.isEmpty(inputChassis) &&
                                        inputChassis.equals(serverChassis, ignoreCase = true) &&
                                        !TextUtils.isEmpty(inputEngine) &&
                                        inputEngine.equals(serverEngine, ignoreCase = true) &&
                                        isVerified
                                    ) {
                                        isMatched = true
                                        break
                                    }
                                }
                            }

                            // validCount counts rows, not server entries, so two rows typed with
                            // the same verified pair both count.
                            if (isMatched) {
                                validCount++
                            }

                            //  Show or hide indicators
                            chassisLay.error = " "
                            engineLay.error = " "
                            // The blank error set just above turns error mode on for both layouts.
                            // This line turns it off again for matched rows, so only unmatched
                            // rows keep the error styling, with no visible message text.
                            chassisLay.isErrorEnabled = !isMatched
                            engineLay.isErrorEnabled = !isMatched

                            if (isMatched) {
                                // Matched rows get the tick as the end drawable on both fields;
                                // unmatched rows do not have their drawables changed here.
                                chassisInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(host, R.drawable.ic_right_tick),
                                    null
                                )
                                engineInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(host, R.drawable.ic_right_tick),
                                    null
                                )
                            }

                            if (!isMatched) {
                                // Only unmatched rows get the error background; matched rows keep
                                // whatever background they already have.
                                constraintLayout.setBackground(
                                    ContextCompat.getDrawable(
                                        host,
                                        R.drawable.bg_rounded_corner_error
                                    )
                                )
                            }
                        }
                    }

                    //Final verification result
                    if (validCount == host.viewModel.vehicles.size) {

                        // Continuing requires every vehicle to be matched. With 3 vehicles, a
                        // validCount of 3 submits, 1 or 2 shows the partial dialog, and 0 shows
                        // the error dialog. If vehicles is empty, 0 equals 0 and login continues.
                        host.viewModel.prepareSubmit()
                        val vehicleNumberText = host.viewModel.mobileNumber.value
                        host.viewModel.continueLogin(vehicleNumberText)
                    } else if (validCount > 0) {
                        // Partial match: both flags are set before the dialog, and any open dialog
                        // is dismissed first so that activeDialog tracks only this one.
                        host.viewModel.chassisErrorVisible.value = true
                        host.viewModel.canContinue.value = true
                        NissanApplication.getInstance()?.adobeTracker
                            ?.trackState("Login_VerifyVehicle_Error_Pop")
                        host.dismissDialog()
                        val alertDialogModel = DialogConfig(
                            R.id.dialog_info_id,
                            R.drawable.ic_failed_cross,
                            host.getString(R.string.popup_validation_error_header),
                            host.getString(R.string.popup_validation_error_content),
                            0,
                            0
                        )


                        // Three choices are offered: continue with the validated vehicles, upload
                        // a document, or re-enter details, each paired with its own integer id.
                        val buttons = ArrayList<AlertButtonData>()
                        buttons.add(
                            AlertButtonData(
                                host.getString(R.string.popup_continue_with_validated_vehicle),
                                1
                            )
                        )
                        buttons.add(
                            AlertButtonData(
                                host.getString(R.string.popup_upload_document_button),
                                5
                            )
                        )
                        buttons.add(
                            AlertButtonData(
                                host.getString(R.string.reenter_detail_button),
                                3
                            )
                        )
                        alertDialogModel.buttons = buttons
                        alertDialogModel.cancelable = false
                        alertDialogModel.showClose = true
                        val dialog =
                            ConfirmationDialog2(host, alertDialogModel, host).create()
                        host.activeDialog = dialog
                        dialog!!.show()

                    } else {
                        host.showValidationErrorDialog()
                        host.viewModel.canContinue.value = true
                    }
                } else {
                    // Reached for a null wrapper or a non-success status; unlike the zero-match
                    // case, canContinue is not set on this path.
                    host.showValidationErrorDialog()
                }
            }

            2 -> {
                // Any non-null wrapper starts the access code screen, whatever its status, and
                // resetState runs whether or not the wrapper is null.
                val wrapper = param as DataWrapper<*>?
                if (wrapper != null) {
                    val intent = Intent(host, AccessCodeActivity::class.java)
                    intent.putExtra(
                        "mobileNumber",
                        host.viewModel.mobileNumber.value.toString()
                    )
                    intent.putExtra(
                        "maskedMobile",
                        host.viewModel.maskedMobile.value.toString()
                    )
                    // Started through verificationLauncher so that the activity receives the
                    // access code screen's result.
                    host.verificationLauncher.launch(intent)
                }
                host.viewModel.resetState()
            }

            else -> {
                // A null value is treated as not loading and dismisses the progress dialog.
                val isLoading = param as Boolean?
                if (isLoading != null && isLoading)
                    d_2.showProgressDialog(host.supportFragmentManager, host.getString(R.string.loading))
                else
                    d_2.dismissProgressDialog(host.supportFragmentManager)
            }
        }
    }
}
